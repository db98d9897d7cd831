/*
 * Adapts FileGroupService calls to four injected business beans, one per operation. Create passes
 * the request through and returns whatever identifier the business returns. Delete packs the path
 * identifier and the who and session query values into a DeleteOneRequestDto. Each read puts its
 * query values into a FilterDto under FileGroupFilter keys, then wraps the filter with the
 * projections in a GetOneRequestDto or a GetManyRequestDto.
 */
package ci.gouv.dgbf.system.file.server.impl;

import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.system.file.server.api.FileGroupDto;
import ci.gouv.dgbf.system.file.server.api.FileGroupFilter;
import ci.gouv.dgbf.system.file.server.api.FileGroupService;
import ci.gouv.dgbf.system.file.server.impl.business.group.FileGroupCreateBusiness;
import ci.gouv.dgbf.system.file.server.impl.business.group.FileGroupDeleteBusiness;
import ci.gouv.dgbf.system.file.server.impl.business.group.FileGroupReadManyBusiness;
import ci.gouv.dgbf.system.file.server.impl.business.group.FileGroupReadOneBusiness;

import jakarta.inject.Inject;

import java.util.List;

/**
 * REST implementation of FileGroupService: each call goes to its business class.
 */
public class FileGroupServiceImpl implements FileGroupService {

	@Inject FileGroupCreateBusiness createBusiness;
	@Inject FileGroupDeleteBusiness deleteBusiness;
	@Inject FileGroupReadOneBusiness readOneBusiness;
	@Inject FileGroupReadManyBusiness readManyBusiness;

	@Override
	public String create(FileGroupCreateRequestDto request) {
		return createBusiness.create(request);
	}

	@Override
	public void delete(String identifier, String who, String session) {
		deleteBusiness.delete(new DeleteOneRequestDto(identifier, who, session));
	}

	@Override
	public FileGroupDto getOne(String identifier, List<String> projections) {
		// FileGroupFilter.IDENTIFIER is the key inherited from AbstractIdentifiableFilter, the
		// same name that the interface binds as the query parameter.
		return readOneBusiness.readOne(new GetOneRequestDto(new FilterDto().addValue(FileGroupFilter.IDENTIFIER, identifier), projections));
	}

	@Override
	public GetManyResponseDto getMany(String identifier, String groupIdentifier, List<String> projections) {
		// Both values are added as they arrive, so a query parameter the caller left out reaches
		// the filter as null.
		return readManyBusiness.readMany(new GetManyRequestDto(new FilterDto().addValue(FileGroupFilter.IDENTIFIER, identifier)
			.addValue(FileGroupFilter.GROUP_IDENTIFIER, groupIdentifier), projections));
	}
}
