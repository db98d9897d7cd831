// Stand-in for the base library's core module (ci.gouv.dgbf.extension.core): only what this project uses.
package ci.gouv.dgbf.extension.core;

import java.util.ArrayList;

/**
 * Messages gathered by validations. Each addIf... adds the message when its condition holds and
 * returns whether it did.
 */
public class StringList extends ArrayList<String> {

	public boolean addIfTrue(boolean condition, String message) {
		if (condition)
			add(message);
		return condition;
	}

	public boolean addIfBlank(String value, String message) {
		return addIfTrue(value == null || value.isBlank(), message);
	}

	public boolean addIfPrimitivesBytesArrayEmpty(byte[] bytes, String message) {
		return addIfTrue(bytes == null || bytes.length == 0, message);
	}

	public boolean addIfGreaterThan(int value, int limit, String message) {
		return addIfTrue(value > limit, message);
	}
}
