/*
 * Persistence for groups. It inherits every operation from the identifiable base class and
 * supplies only the entity type, the injected entity manager and French singular and plural
 * labels.
 */
package ci.gouv.dgbf.system.file.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import lombok.Getter;

@ApplicationScoped
public class GroupPersistence extends AbstractIdentifiablePersistence<Group> {

	@Inject @Getter private EntityManager entityManager;
	
	public GroupPersistence() {
		super(Group.class);
		name = "groupe de fichiers";
		pluralName = "groupes de fichiers";
	}
}
