// Stand-in for the base library's business module (ci.gouv.dgbf.extension.server.business): only
// what this project uses.
package ci.gouv.dgbf.extension.server.business;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Fired after each create, update and delete, for the logging service.
 */
@Getter @AllArgsConstructor
public class BusinessLogEvent {

	String message;
	String who;
	String session;
}
