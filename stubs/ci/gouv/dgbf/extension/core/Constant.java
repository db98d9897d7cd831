// Stand-in for the base library's core module (ci.gouv.dgbf.extension.core): only what this project uses.
package ci.gouv.dgbf.extension.core;

public interface Constant {

	byte[] PRIMITIVES_BYTES_ARRAY = new byte[0];
}
