/*
 * Adapts GroupService calls to four injected business beans. Create passes the request through.
 * Delete wraps its path and query values in a DeleteOneRequestDto. Both reads build a FilterDto
 * that holds only the identifier key and pair it with the projections, so getOne and getMany
 * differ only in whether they ask the business for one group or a page of them.
 */
package ci.gouv.dgbf.system.file.server.impl;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.system.file.server.api.GroupDto;
import ci.gouv.dgbf.system.file.server.api.GroupService;
import ci.gouv.dgbf.system.file.server.impl.business.group.GroupCreateBusiness;
import ci.gouv.dgbf.system.file.server.impl.business.group.GroupDeleteBusiness;
import ci.gouv.dgbf.system.file.server.impl.business.group.GroupReadManyBusiness;
import ci.gouv.dgbf.system.file.server.impl.business.group.GroupReadOneBusiness;

import jakarta.inject.Inject;

import java.util.List;

/**
 * REST implementation of GroupService: each call goes to its business class.
 */
public class GroupServiceImpl implements GroupService {

	@Inject GroupCreateBusiness createBusiness;
	@Inject GroupDeleteBusiness deleteBusiness;
	@Inject GroupReadOneBusiness readOneBusiness;
	@Inject GroupReadManyBusiness readManyBusiness;

	@Override
	public String create(GroupCreateRequestDto request) {
		return createBusiness.create(request);
	}

	@Override
	public void delete(String identifier, String who, String session) {
		// The business receives only the group identifier and the auditing values; the links to
		// files are its own concern.
		deleteBusiness.delete(new DeleteOneRequestDto(identifier, who, session));
	}

	@Override
	public GroupDto getOne(String identifier, List<String> projections) {
		// Uses the key from AbstractIdentifiableFilter directly, as GroupService has no filter
		// class of its own.
		return readOneBusiness.readOne(new GetOneRequestDto(new FilterDto().addValue(AbstractIdentifiableFilter.IDENTIFIER, identifier), projections));
	}

	@Override
	public GetManyResponseDto getMany(String identifier, List<String> projections) {
		// The same single-key filter as getOne; a null identifier is added as received.
		return readManyBusiness.readMany(new GetManyRequestDto(new FilterDto().addValue(AbstractIdentifiableFilter.IDENTIFIER, identifier), projections));
	}
}
