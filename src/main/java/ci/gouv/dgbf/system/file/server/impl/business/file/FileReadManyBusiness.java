/*
 * Reads many files and wraps them in FileService.GetManyResponseDto, using the injected
 * persistence, dynamic query and mapper. Its only added logic is checking the request filter.
 */
package ci.gouv.dgbf.system.file.server.impl.business.file;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableReadManyBusiness;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.system.file.server.api.FileDto;
import ci.gouv.dgbf.system.file.server.api.FileService;
import ci.gouv.dgbf.system.file.server.impl.persistence.File;
import ci.gouv.dgbf.system.file.server.impl.persistence.FileDynamicQuery;
import ci.gouv.dgbf.system.file.server.impl.persistence.FilePersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class FileReadManyBusiness extends AbstractIdentifiableReadManyBusiness<File,FilePersistence,FileDynamicQuery,FileDto,FileMapper, FileService.GetManyResponseDto> {

	@Inject @Getter FilePersistence persistence;
	@Inject @Getter FileDynamicQuery dynamicQuery;
	@Inject @Getter FileMapper mapper;
	@Inject FileValidator validator;

	protected FileReadManyBusiness() {
		super(FileService.GetManyResponseDto.class);
	}

	@Override
	protected void validate(GetManyRequestDto request, StringList messages) {
		super.validate(request, messages);
		this.validator.validate(request.getFilter(), messages);
	}
}
