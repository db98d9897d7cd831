// Stand-in for the base library's business module (ci.gouv.dgbf.extension.server.business): only
// what this project uses.
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.core.segregation.CodableByString;
import ci.gouv.dgbf.extension.core.segregation.NamableByString;
import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;
import ci.gouv.dgbf.extension.server.persistence.entity.embeddable.Audit;
import ci.gouv.dgbf.extension.server.service.api.request.RequestDto;

import io.quarkus.narayana.jta.QuarkusTransaction;

import jakarta.enterprise.event.Event;
import jakarta.inject.Inject;

import java.util.UUID;
import java.util.function.Function;

/**
 * What create, update and delete share: validation and writing in one transaction, then the
 * BusinessLogEvent.
 */
public abstract class AbstractIdentifiableWriteBusiness<T extends AbstractIdentifiableAuditable, P extends AbstractIdentifiablePersistence<T>
	, V extends AbstractIdentifiableValidator<T>, R extends RequestDto> {

	@Inject Event<BusinessLogEvent> businessLogEvent;

	public abstract P getPersistence();

	public abstract V getValidator();

	protected abstract void doTransact(T instance);

	/**
	 * Any validation message rolls the transaction back and answers 400 with every message; else
	 * the fields are set and doTransact writes. The event is fired once the transaction is over.
	 */
	protected <X> T write(String action, R request, Function<StringList, X> validate, Function<X, T> setFields) {
		T instance = QuarkusTransaction.joiningExisting().call(() -> {
			StringList messages = new StringList();
			X validateResult = validate.apply(messages);
			BusinessException.throwIfNotEmpty(messages);
			T result = setFields.apply(validateResult);
			doTransact(result);
			return result;
		});
		businessLogEvent.fire(new BusinessLogEvent(getFunctionality(action) + " " + instance.getIdentifier(), request.getWho(), request.getSession()));
		return instance;
	}

	/**
	 * The audit from the caller's who and session, and the code and name from the request where
	 * both have them.
	 */
	protected void setAuditAndNames(T instance, String action, R request) {
		instance.setAudit(new Audit(UUID.randomUUID().toString(), getFunctionality(action), request.getWho(), request.getSession()));
		if (instance instanceof CodableByString codable && request instanceof CodableByString given)
			codable.setCode(given.getCode());
		if (instance instanceof NamableByString namable && request instanceof NamableByString given)
			namable.setName(given.getName());
	}

	private String getFunctionality(String action) {
		return action + " de " + getPersistence().getName();
	}
}
