package ci.gouv.dgbf.system.file.server.impl;

import io.smallrye.config.ConfigMapping;

/**
 * The service's settings, under configuration. in application.properties.
 */
@ConfigMapping(prefix = "configuration")
public interface Configuration {

	File file();

	interface File {

		Bytes bytes();

		interface Bytes {

			/**
			 * The name of the digest that hashes file contents, SHA-256 for instance.
			 */
			String sha();
		}
	}
}
