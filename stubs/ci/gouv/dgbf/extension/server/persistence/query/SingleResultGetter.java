// Stand-in for the base library's persistence module (ci.gouv.dgbf.extension.server.persistence):
// only what this project uses.
package ci.gouv.dgbf.extension.server.persistence.query;

import jakarta.persistence.NoResultException;
import jakarta.persistence.TypedQuery;

/**
 * The one result of a query, or null when it has none.
 */
public class SingleResultGetter<T> {

	private final TypedQuery<T> query;

	public SingleResultGetter(TypedQuery<T> query) {
		this.query = query;
	}

	public T get() {
		try {
			return query.getSingleResult();
		} catch (NoResultException exception) {
			return null;
		}
	}
}
