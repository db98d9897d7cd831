/*
 * Persistence for files, with two owner-scoped counts. Each count runs a named count query
 * declared on File, reads its single value through SingleResultGetter and logs it at FINE level.
 */
package ci.gouv.dgbf.system.file.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.query.SingleResultGetter;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.util.logging.Level;
import java.util.logging.Logger;

import lombok.Getter;

@ApplicationScoped
public class FilePersistence extends AbstractIdentifiablePersistence<File> {

	private static final Logger LOGGER = Logger.getLogger(FilePersistence.class.getName());
	@Getter @Inject private EntityManager entityManager;
	
	public FilePersistence() {
		super(File.class);
		name = "fichier";
		pluralName = "fichiers";
	}
	
	/**
	 * Counts the files of an owner that carry the given identifier.
	 */
	public Long countByOwnerIdentifierByIdentifier(String ownerIdentifier,String identifier) {
		// The identifier is bound under the literal name identifier, which must match the
		// parameter name in the named query.
		Long count = new SingleResultGetter<Long>(entityManager.createNamedQuery(File.QUERY_COUNT_BY_OWNER_IDENTIFIER_BY_IDENTIFIER_IDENTIFIER,Long.class)
				.setParameter(File.QUERY_PARAMETER_OWNER_IDENTIFIER, ownerIdentifier).setParameter("identifier", identifier)).get();
		LOGGER.log(Level.FINE, "Fichier compté par identifiant propriétaire et identifiant. #{0}", count);
		return count;
	}
	
	public Long countByOwnerIdentifierByHash(String ownerIdentifier,String hash) {
		// Counts an owner's files that carry the given hash. The hash is bound under
		// File.FIELD_HASH, so that constant must equal the named query's parameter name.
		Long count = new SingleResultGetter<Long>(entityManager.createNamedQuery(File.QUERY_COUNT_BY_OWNER_IDENTIFIER_BY_HASH_IDENTIFIER,Long.class)
				.setParameter(File.QUERY_PARAMETER_OWNER_IDENTIFIER, ownerIdentifier).setParameter(File.FIELD_HASH, hash)).get();
		LOGGER.log(Level.FINE, "Identifiant compté par identifiant propriétaire et hash. #{0}", count);
		return count;
	}
}
