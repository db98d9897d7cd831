// Stand-in for the base library's service api (ci.gouv.dgbf.extension.server.service.api): only
// what this project uses.
package ci.gouv.dgbf.extension.server.service.api.request;

import lombok.Getter;
import lombok.Setter;

/**
 * A write request on an existing instance.
 */
@Getter @Setter
public class IdentifiableRequestDto extends RequestDto {

	String identifier;
}
