// Stand-in for the base library's persistence module (ci.gouv.dgbf.extension.server.persistence):
// only what this project uses.
package ci.gouv.dgbf.extension.server.persistence;

import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;

/**
 * Persistence of an entity that has a code and a name.
 */
public abstract class AbstractIdentifiableCodableNamablePersistence<T extends AbstractIdentifiableAuditable> extends AbstractIdentifiablePersistence<T> {

	protected AbstractIdentifiableCodableNamablePersistence(Class<T> entityClass) {
		super(entityClass);
	}
}
