/*
 * Forwards every BusinessLogEvent raised through CDI to the logging service as an information
 * entry, passing the event's message, who and session without change.
 */
package ci.gouv.dgbf.system.file.server.impl.business;

import ci.gouv.dgbf.extension.server.business.BusinessLogEvent;
import ci.gouv.dgbf.system.logging.server.api.LogClient;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;
import jakarta.inject.Inject;

@ApplicationScoped
public class BusinessEventObserver {
	
	@Inject LogClient logClient;
	
	public void onEvent(@Observes BusinessLogEvent event) {
		logClient.createInformation(event.getMessage(), event.getWho(), event.getSession());
    }
}
