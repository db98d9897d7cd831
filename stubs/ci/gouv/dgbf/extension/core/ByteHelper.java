// Stand-in for the base library's core module (ci.gouv.dgbf.extension.core): only what this project uses.
package ci.gouv.dgbf.extension.core;

import jakarta.enterprise.context.ApplicationScoped;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

@ApplicationScoped
public class ByteHelper {

	/**
	 * The digest of the bytes with the named algorithm (SHA-256, ...), as lower case hexadecimal.
	 */
	public String digestToString(byte[] bytes, String algorithm) {
		try {
			return HexFormat.of().formatHex(MessageDigest.getInstance(algorithm).digest(bytes));
		} catch (NoSuchAlgorithmException exception) {
			throw new IllegalArgumentException(exception);
		}
	}
}
