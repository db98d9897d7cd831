// Stand-in for the client of the separate logging service: it writes each entry, with who and
// session, through java.util.logging.
package ci.gouv.dgbf.system.logging.server.api;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.logging.Level;
import java.util.logging.Logger;

@ApplicationScoped
public class LogClient {

	private static final Logger LOGGER = Logger.getLogger(LogClient.class.getName());

	public void createInformation(String message, String who, String session) {
		LOGGER.log(Level.INFO, "{0} (qui = {1}, session = {2})", new Object[]{message, who, session});
	}
}
