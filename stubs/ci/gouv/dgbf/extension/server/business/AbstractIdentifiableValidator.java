// Stand-in for the base library's business module (ci.gouv.dgbf.extension.server.business): only
// what this project uses.
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;
import ci.gouv.dgbf.extension.server.service.api.request.RequestDto;

/**
 * Checks that add a message, worded with the persistence label, for each fault they find.
 */
public abstract class AbstractIdentifiableValidator<T extends AbstractIdentifiableAuditable> {

	public abstract AbstractIdentifiablePersistence<T> getPersistence();

	/**
	 * The instance with this identifier, or null and a message when the identifier is blank or
	 * unknown.
	 */
	public T validateInstanceByIdentifier(String identifier, StringList messages) {
		if (messages.addIfBlank(identifier, String.format("L'identifiant de %s est obligatoire", getPersistence().getName())))
			return null;
		T instance = getPersistence().getByIdentifier(identifier);
		messages.addIfTrue(instance == null, String.format("Aucun %s identifié par %s", getPersistence().getName(), identifier));
		return instance;
	}

	/**
	 * Adds a message when the instance's existence is not the expected one; returns whether it did.
	 */
	public boolean validateInstanceExistenceByIdentifier(String identifier, boolean mustExist, StringList messages) {
		boolean exists = getPersistence().getByIdentifier(identifier) != null;
		return messages.addIfTrue(exists != mustExist, String.format(mustExist ? "Aucun %s identifié par %s" : "Un %s identifié par %s existe déjà"
			, getPersistence().getName(), identifier));
	}

	/**
	 * The checks of a create or update request's own values: none by default.
	 */
	public void validateRequest(RequestDto request, StringList messages) {}
}
