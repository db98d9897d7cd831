// Stand-in for the base library's business module (ci.gouv.dgbf.extension.server.business): only
// what this project uses.
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;
import ci.gouv.dgbf.extension.server.persistence.query.AbstractDynamicQuery;
import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;

import java.util.List;

public abstract class AbstractIdentifiableReadByIdentifierBusiness<T extends AbstractIdentifiableAuditable, P extends AbstractIdentifiablePersistence<T>
	, Q extends AbstractDynamicQuery<T>, D, M extends IdentifiableMapper<T, D>> extends AbstractIdentifiableReadOneBusiness<T, P, Q, D, M> {

	protected AbstractIdentifiableReadByIdentifierBusiness(Class<D> dtoClass) {
		super(dtoClass);
	}

	public D readByIdentifier(String identifier, List<String> projections) {
		return readOne(new GetOneRequestDto(new FilterDto().addValue(AbstractIdentifiableFilter.IDENTIFIER, identifier), projections));
	}
}
