// Stand-in for the base library's core module (ci.gouv.dgbf.extension.core): only what this project uses.
package ci.gouv.dgbf.extension.core.segregation;

public interface CodableByString {

	String getCode();

	void setCode(String code);
}
