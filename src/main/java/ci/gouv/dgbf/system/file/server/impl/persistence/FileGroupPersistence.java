/*
 * Persistence for file-group links, adding a lookup of every link that belongs to one group.
 */
package ci.gouv.dgbf.system.file.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.util.List;

import lombok.Getter;

@ApplicationScoped
public class FileGroupPersistence extends AbstractIdentifiablePersistence<FileGroup> {

	@Inject @Getter private EntityManager entityManager;
	
	public FileGroupPersistence() {
		super(FileGroup.class);
		name = "fichier de groupe";
		pluralName = "fichiers de groupe";
	}
	
	/**
	 * Runs FileGroup's readByGroup named query and binds the Group entity itself under the group
	 * parameter. JPA returns an empty list when no link matches.
	 */
	public List<FileGroup> getByGroup(Group group) {
		return entityManager.createNamedQuery(FileGroup.QUERY_READ_BY_GROUP_IDENTIFIER, FileGroup.class)
				.setParameter(FileGroup.QUERY_PARAMETER_GROUP, group)
				.getResultList();
	}
}
