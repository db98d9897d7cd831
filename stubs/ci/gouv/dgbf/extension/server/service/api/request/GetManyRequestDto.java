// Stand-in for the base library's service api (ci.gouv.dgbf.extension.server.service.api): only
// what this project uses.
package ci.gouv.dgbf.extension.server.service.api.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter @AllArgsConstructor
public class GetManyRequestDto {

	FilterDto filter;
	List<String> projections;
}
