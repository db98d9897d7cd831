/*
 * Reads a single file that matches a request filter and returns it as FileDto, using the injected
 * persistence, dynamic query and mapper.
 */
package ci.gouv.dgbf.system.file.server.impl.business.file;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableReadOneBusiness;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.system.file.server.api.FileDto;
import ci.gouv.dgbf.system.file.server.impl.persistence.File;
import ci.gouv.dgbf.system.file.server.impl.persistence.FileDynamicQuery;
import ci.gouv.dgbf.system.file.server.impl.persistence.FilePersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class FileReadOneBusiness extends AbstractIdentifiableReadOneBusiness<File, FilePersistence, FileDynamicQuery, FileDto, FileMapper> {

		@Inject @Getter FilePersistence persistence;
		@Inject FileValidator validator;
		@Inject @Getter FileDynamicQuery dynamicQuery;
		@Inject @Getter FileMapper mapper;

	protected FileReadOneBusiness() {
		// FileDto.class is the result type handed to the base class.
		super(FileDto.class);
	}

	@Override
	protected void validate(GetOneRequestDto request, StringList messages) {
		super.validate(request, messages);
		this.validator.validate(request.getFilter(), messages);
	}
}
