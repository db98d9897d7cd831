// Stand-in for the base library's core module (ci.gouv.dgbf.extension.core): only what this project uses.
package ci.gouv.dgbf.extension.core;

public interface Core {

	static String getOrNullifyIfStringBlank(String value) {
		return value == null || value.isBlank() ? null : value;
	}
}
