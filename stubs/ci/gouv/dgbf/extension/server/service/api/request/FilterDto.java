// Stand-in for the base library's service api (ci.gouv.dgbf.extension.server.service.api): only
// what this project uses.
package ci.gouv.dgbf.extension.server.service.api.request;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Getter;

/**
 * Named filter values. A null value is not kept.
 */
@Getter
public class FilterDto {

	Map<String, Object> values = new LinkedHashMap<>();

	public FilterDto addValue(String name, Object value) {
		if (value != null)
			values.put(name, value);
		return this;
	}
}
