// Stand-in for the base library's persistence module (ci.gouv.dgbf.extension.server.persistence):
// only what this project uses.
package ci.gouv.dgbf.extension.server.persistence.query;

import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * What a dynamic query is asked: the filter's named values and the projections' names (all when
 * none is given).
 */
@Getter @AllArgsConstructor
public class DynamicQueryParameters<T> {

	FilterDto filter;
	List<String> projections;
}
