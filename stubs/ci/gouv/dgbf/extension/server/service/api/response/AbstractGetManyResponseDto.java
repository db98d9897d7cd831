// Stand-in for the base library's service api (ci.gouv.dgbf.extension.server.service.api): only
// what this project uses.
package ci.gouv.dgbf.extension.server.service.api.response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The rows that a read of many gives, in their order.
 */
@Getter @Setter
public abstract class AbstractGetManyResponseDto<D> {

	List<D> datas;
}
