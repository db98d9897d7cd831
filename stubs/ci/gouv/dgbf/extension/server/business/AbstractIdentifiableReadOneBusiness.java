// Stand-in for the base library's business module (ci.gouv.dgbf.extension.server.business): only
// what this project uses.
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;
import ci.gouv.dgbf.extension.server.persistence.query.AbstractDynamicQuery;
import ci.gouv.dgbf.extension.server.persistence.query.DynamicQueryParameters;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;

import jakarta.ws.rs.core.Response;

import java.util.List;

public abstract class AbstractIdentifiableReadOneBusiness<T extends AbstractIdentifiableAuditable, P extends AbstractIdentifiablePersistence<T>
	, Q extends AbstractDynamicQuery<T>, D, M extends IdentifiableMapper<T, D>> {

	protected final Class<D> dtoClass;

	protected AbstractIdentifiableReadOneBusiness(Class<D> dtoClass) {
		this.dtoClass = dtoClass;
	}

	public abstract P getPersistence();

	public abstract Q getDynamicQuery();

	public abstract M getMapper();

	/**
	 * Any message answers 400. No row answers 404.
	 */
	public D readOne(GetOneRequestDto request) {
		StringList messages = new StringList();
		validate(request, messages);
		BusinessException.throwIfNotEmpty(messages);
		T instance = getDynamicQuery().getOne(new DynamicQueryParameters<>(request.getFilter(), request.getProjections()));
		if (instance == null)
			throw new BusinessException(Response.Status.NOT_FOUND, List.of(String.format("Aucun %s trouvé", getPersistence().getName())));
		return getMapper().mapToDto(instance);
	}

	protected void validate(GetOneRequestDto request, StringList messages) {}
}
