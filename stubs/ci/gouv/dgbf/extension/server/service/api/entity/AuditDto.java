// Stand-in for the base library's service api (ci.gouv.dgbf.extension.server.service.api): only
// what this project uses.
package ci.gouv.dgbf.extension.server.service.api.entity;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class AuditDto {

	String identifier;
	String functionality;
	String who;
	String session;
}
