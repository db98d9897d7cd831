// Stand-in for the base library's business module (ci.gouv.dgbf.extension.server.business): only
// what this project uses.
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.core.segregation.CodableByString;
import ci.gouv.dgbf.extension.core.segregation.NamableByString;
import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;
import ci.gouv.dgbf.extension.server.service.api.request.RequestDto;

/**
 * A create or update request must give a code and a name.
 */
public abstract class AbstractIdentifiableCodableNamableValidator<T extends AbstractIdentifiableAuditable> extends AbstractIdentifiableValidator<T> {

	@Override
	public void validateRequest(RequestDto request, StringList messages) {
		messages.addIfBlank(((CodableByString) request).getCode(), String.format("Le code de %s est obligatoire", getPersistence().getName()));
		messages.addIfBlank(((NamableByString) request).getName(), String.format("Le libellé de %s est obligatoire", getPersistence().getName()));
	}
}
