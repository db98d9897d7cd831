// Stand-in for the base library's business module (ci.gouv.dgbf.extension.server.business): only
// what this project uses.
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;

import java.util.function.Function;

public abstract class AbstractIdentifiableDeleteBusiness<T extends AbstractIdentifiableAuditable, P extends AbstractIdentifiablePersistence<T>
	, V extends AbstractIdentifiableValidator<T>, R extends DeleteOneRequestDto> extends AbstractIdentifiableWriteBusiness<T, P, V, R> {

	/**
	 * The instance must exist.
	 */
	public void delete(R request) {
		write("Suppression", request, messages -> getValidator().validateInstanceByIdentifier(request.getIdentifier(), messages), Function.identity());
	}

	@Override
	protected void doTransact(T instance) {
		getPersistence().delete(instance);
	}
}
