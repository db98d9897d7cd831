/*
 * Adapts OwnerService calls to six injected business beans, one per operation. update is the one
 * method that changes its input: it stamps the path identifier onto the request body first. Delete
 * builds a DeleteOneRequestDto, and the filtered reads build a FilterDto keyed by identifier with
 * the projections.
 */
package ci.gouv.dgbf.system.file.server.impl;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.system.file.server.api.OwnerDto;
import ci.gouv.dgbf.system.file.server.api.OwnerService;
import ci.gouv.dgbf.system.file.server.impl.business.owner.OwnerCreateBusiness;
import ci.gouv.dgbf.system.file.server.impl.business.owner.OwnerDeleteBusiness;
import ci.gouv.dgbf.system.file.server.impl.business.owner.OwnerReadByIdentifierBusiness;
import ci.gouv.dgbf.system.file.server.impl.business.owner.OwnerReadManyBusiness;
import ci.gouv.dgbf.system.file.server.impl.business.owner.OwnerReadOneBusiness;
import ci.gouv.dgbf.system.file.server.impl.business.owner.OwnerUpdateBusiness;

import jakarta.inject.Inject;

import java.util.List;

/**
 * REST implementation of OwnerService: each call goes to its business class.
 */
public class OwnerServiceImpl implements OwnerService {

	@Inject OwnerCreateBusiness createBusiness;
	@Inject OwnerUpdateBusiness updateBusiness;
	@Inject OwnerDeleteBusiness deleteBusiness;
	@Inject OwnerReadByIdentifierBusiness readByIdentifierBusiness;
	@Inject OwnerReadOneBusiness readOneBusiness;
	@Inject OwnerReadManyBusiness readManyBusiness;

	@Override
	public String create(OwnerCreateRequestDto request) {
		return createBusiness.create(request);
	}

	@Override
	public void update(String identifier, OwnerUpdateRequestDto request) {
		// Must come before the business call, so that the owner named in the path is the one
		// updated, whatever identifier the body carried.
		request.setIdentifier(identifier);
		updateBusiness.update(request);
	}

	@Override
	public void delete(String identifier, String who, String session) {
		deleteBusiness.delete(new DeleteOneRequestDto(identifier, who, session));
	}

	@Override
	public OwnerDto getByIdentifier(String identifier, List<String> projections) {
		// Goes straight to the business with identifier and projections, without building a
		// filter.
		return readByIdentifierBusiness.readByIdentifier(identifier, projections);
	}

	@Override
	public OwnerDto getOne(String identifier, List<String> projections) {
		return readOneBusiness.readOne(new GetOneRequestDto(new FilterDto().addValue(AbstractIdentifiableFilter.IDENTIFIER, identifier), projections));
	}

	@Override
	public GetManyResponseDto getMany(String identifier, List<String> projections) {
		return readManyBusiness.readMany(new GetManyRequestDto(new FilterDto().addValue(AbstractIdentifiableFilter.IDENTIFIER, identifier), projections));
	}
}
