// Stand-in for the base library's business module (ci.gouv.dgbf.extension.server.business): only
// what this project uses.
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;
import ci.gouv.dgbf.extension.server.service.api.request.RequestDto;

import java.util.UUID;

public abstract class AbstractIdentifiableCreateBusiness<T extends AbstractIdentifiableAuditable, P extends AbstractIdentifiablePersistence<T>
	, V extends AbstractIdentifiableValidator<T>, R extends RequestDto> extends AbstractIdentifiableWriteBusiness<T, P, V, R> {

	/**
	 * Creates the instance that the request describes and gives back its new identifier.
	 */
	public String create(R request) {
		return write("Création", request, messages -> validate(request, messages), validateResultArray -> {
			T instance;
			try {
				instance = getPersistence().getEntityClass().getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException exception) {
				throw new IllegalStateException(exception);
			}
			setFields(instance, validateResultArray, request);
			return instance;
		}).getIdentifier();
	}

	/**
	 * Gives back what setFields needs, in a fixed order.
	 */
	protected Object[] validate(R request, StringList messages) {
		getValidator().validateRequest(request, messages);
		return null;
	}

	protected void setFields(T instance, Object[] validateResultArray, R request) {
		instance.setIdentifier(UUID.randomUUID().toString());
		setAuditAndNames(instance, "Création", request);
	}

	@Override
	protected void doTransact(T instance) {
		getPersistence().create(instance);
	}
}
