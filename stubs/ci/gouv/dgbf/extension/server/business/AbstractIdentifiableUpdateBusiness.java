// Stand-in for the base library's business module (ci.gouv.dgbf.extension.server.business): only
// what this project uses.
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;
import ci.gouv.dgbf.extension.server.service.api.request.IdentifiableRequestDto;

public abstract class AbstractIdentifiableUpdateBusiness<T extends AbstractIdentifiableAuditable, P extends AbstractIdentifiablePersistence<T>
	, V extends AbstractIdentifiableValidator<T>, R extends IdentifiableRequestDto> extends AbstractIdentifiableWriteBusiness<T, P, V, R> {

	/**
	 * The instance must exist and the request's values must be valid.
	 */
	public void update(R request) {
		write("Modification", request, messages -> {
			T instance = getValidator().validateInstanceByIdentifier(request.getIdentifier(), messages);
			getValidator().validateRequest(request, messages);
			return instance;
		}, instance -> {
			setAuditAndNames(instance, "Modification", request);
			return instance;
		});
	}

	@Override
	protected void doTransact(T instance) {
		getPersistence().update(instance);
	}
}
