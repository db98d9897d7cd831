/*
 * Persistence for owners, built on the base class for entities with an identifier, code and name.
 * It supplies only the entity type, the injected entity manager and French labels.
 */
package ci.gouv.dgbf.system.file.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiableCodableNamablePersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import lombok.Getter;

@ApplicationScoped
public class OwnerPersistence extends AbstractIdentifiableCodableNamablePersistence<Owner> {

	@Inject @Getter private EntityManager entityManager;
	
	public OwnerPersistence() {
		super(Owner.class);
		name = "propriétaire";
		pluralName = "propriétaires";
	}
}
