// Stand-in for the base library's service api (ci.gouv.dgbf.extension.server.service.api): only
// what this project uses.
package ci.gouv.dgbf.extension.server.service.api;

import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

/**
 * Names of filter values, and static getters that read them from a filter (null when absent).
 */
public abstract class AbstractIdentifiableFilter {

	public static final String IDENTIFIER = "identifiant";

	public static String getIdentifier(FilterDto filter) {
		return getValue(filter, IDENTIFIER);
	}

	protected static String getValue(FilterDto filter, String name) {
		return filter == null ? null : (String) filter.getValues().get(name);
	}
}
