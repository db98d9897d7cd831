// Stand-in for the base library's mime module (ci.gouv.dgbf.extension.mime): it hands on to Tika.
package ci.gouv.dgbf.extension.mime;

import jakarta.enterprise.context.ApplicationScoped;

import org.apache.tika.Tika;

@ApplicationScoped
public class MimeTypeGetter {

	private final Tika tika = new Tika();

	/**
	 * The content type detected from the bytes themselves.
	 */
	public String get(byte[] bytes) {
		return tika.detect(bytes);
	}
}
