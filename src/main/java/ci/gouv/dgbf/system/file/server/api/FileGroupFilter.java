package ci.gouv.dgbf.system.file.server.api;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

/**
 * The names of the file-group filter's values, as FileGroupDynamicQuery and the query parameters
 * name them.
 */
public class FileGroupFilter extends AbstractIdentifiableFilter {

	public static final String GROUP_IDENTIFIER = "idGroupe";

	public static String getGroupIdentifier(FilterDto filter) {
		return getValue(filter, GROUP_IDENTIFIER);
	}
}
