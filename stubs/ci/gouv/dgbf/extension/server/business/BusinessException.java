// Stand-in for the base library's business module (ci.gouv.dgbf.extension.server.business): only
// what this project uses.
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.core.StringList;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.List;

/**
 * A request that the business rules refuse: the caller gets the status and every message, as a
 * JSON array.
 */
public class BusinessException extends WebApplicationException {

	public BusinessException(Response.Status status, List<String> messages) {
		super(Response.status(status).entity(messages).type(MediaType.APPLICATION_JSON).build());
	}

	public static void throwIfNotEmpty(StringList messages) {
		if (!messages.isEmpty())
			throw new BusinessException(Response.Status.BAD_REQUEST, messages);
	}
}
