// Stand-in for the base library's persistence module (ci.gouv.dgbf.extension.server.persistence):
// only what this project uses.
package ci.gouv.dgbf.extension.server.persistence;

import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;

import jakarta.persistence.EntityManager;

import java.util.List;

import lombok.Getter;

/**
 * Writes and reads one entity type. name and pluralName are its labels in messages.
 */
public abstract class AbstractIdentifiablePersistence<T extends AbstractIdentifiableAuditable> {

	@Getter protected final Class<T> entityClass;
	@Getter protected String name;
	protected String pluralName;

	protected AbstractIdentifiablePersistence(Class<T> entityClass) {
		this.entityClass = entityClass;
	}

	public abstract EntityManager getEntityManager();

	public void create(T instance) {
		getEntityManager().persist(instance);
	}

	public void update(T instance) {
		getEntityManager().merge(instance);
	}

	public void delete(T instance) {
		getEntityManager().remove(instance);
	}

	public void delete(List<T> instances) {
		instances.forEach(this::delete);
	}

	/**
	 * The instance with this identifier, or null.
	 */
	public T getByIdentifier(String identifier) {
		return getEntityManager().find(entityClass, identifier);
	}
}
