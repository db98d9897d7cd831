/*
 * Names the filter values for files and reads each one out of a FilterDto through the inherited
 * getValue. The same strings are the query parameter names in FileService and the keys that
 * FileServiceImpl adds to the filter, so a value is found only under the key it was added with.
 */
package ci.gouv.dgbf.system.file.server.api;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

/**
 * The names of the file filter's values, as FileDynamicQuery and the query parameters name them.
 */
public class FileFilter extends AbstractIdentifiableFilter {

	public static final String OWNER_IDENTIFIER = "idProprietaire";
	/**
	 * Same string as FileGroupFilter.GROUP_IDENTIFIER, so the file and file-group endpoints take a
	 * group under one query parameter name.
	 */
	public static final String GROUP_IDENTIFIER = "idGroupe";
	public static final String HASH = "hash";

	public static String getOwnerIdentifier(FilterDto filter) {
		return getValue(filter, OWNER_IDENTIFIER);
	}

	public static String getGroupIdentifier(FilterDto filter) {
		return getValue(filter, GROUP_IDENTIFIER);
	}

	public static String getHash(FilterDto filter) {
		return getValue(filter, HASH);
	}
}
