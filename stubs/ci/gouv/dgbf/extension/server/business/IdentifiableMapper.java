// Stand-in for the base library's business module (ci.gouv.dgbf.extension.server.business): only
// what this project uses.
package ci.gouv.dgbf.extension.server.business;

public interface IdentifiableMapper<T, D> {

	D mapToDto(T entity);

	T mapFromDto(D dto);
}
