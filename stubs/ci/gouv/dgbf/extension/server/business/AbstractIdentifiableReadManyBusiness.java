// Stand-in for the base library's business module (ci.gouv.dgbf.extension.server.business): only
// what this project uses.
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;
import ci.gouv.dgbf.extension.server.persistence.query.AbstractDynamicQuery;
import ci.gouv.dgbf.extension.server.persistence.query.DynamicQueryParameters;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetManyResponseDto;

public abstract class AbstractIdentifiableReadManyBusiness<T extends AbstractIdentifiableAuditable, P extends AbstractIdentifiablePersistence<T>
	, Q extends AbstractDynamicQuery<T>, D, M extends IdentifiableMapper<T, D>, R extends AbstractGetManyResponseDto<D>> {

	protected final Class<R> responseClass;

	protected AbstractIdentifiableReadManyBusiness(Class<R> responseClass) {
		this.responseClass = responseClass;
	}

	public abstract Q getDynamicQuery();

	public abstract M getMapper();

	/**
	 * Any message answers 400.
	 */
	public R readMany(GetManyRequestDto request) {
		StringList messages = new StringList();
		validate(request, messages);
		BusinessException.throwIfNotEmpty(messages);
		try {
			R response = responseClass.getDeclaredConstructor().newInstance();
			response.setDatas(getDynamicQuery().getMany(new DynamicQueryParameters<>(request.getFilter(), request.getProjections()))
				.stream().map(getMapper()::mapToDto).toList());
			return response;
		} catch (ReflectiveOperationException exception) {
			throw new IllegalStateException(exception);
		}
	}

	protected void validate(GetManyRequestDto request, StringList messages) {}
}
