package ci.gouv.dgbf.system.file.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.query.SingleResultGetter;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.util.logging.Level;
import java.util.logging.Logger;

import lombok.Getter;

/**
 * Persistence for files, with French labels passed to the base class.
 */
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
	 * Counts the files of an owner that carry the given identifier. The query and parameter names
	 * must match the named query declared for File.
	 */
	public Long countByOwnerIdentifierByIdentifier(String ownerIdentifier,String identifier) {
		Long count = new SingleResultGetter<Long>(entityManager.createNamedQuery("File.countByOwnerIdentifierByIdentifier",Long.class)
				.setParameter("ownerIdentifier", ownerIdentifier).setParameter("identifier", identifier)).get();
		LOGGER.log(Level.FINE, "Fichier compté par identifiant propriétaire et identifiant. #{0}", count);
		return count;
	}
	
	/**
	 * Counts an owner's files with the given hash, so any result above zero means the owner
	 * already holds such content.
	 */
	public Long countByOwnerIdentifierByHash(String ownerIdentifier,String hash) {
		Long count = new SingleResultGetter<Long>(entityManager.createNamedQuery("File.countByOwnerIdentifierByHash",Long.class)
				.setParameter("ownerIdentifier", ownerIdentifier).setParameter("hash", hash)).get();
		LOGGER.log(Level.FINE, "Identifiant compté par identifiant propriétaire et hash. #{0}", count);
		return count;
	}
}
