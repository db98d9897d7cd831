/*
 * Reads one file by identifier and returns it as FileDto. The base class does the work using the
 * persistence, dynamic query and mapper injected here, exposed through the class-level getters.
 */
package ci.gouv.dgbf.system.file.server.impl.business.file;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableReadByIdentifierBusiness;
import ci.gouv.dgbf.system.file.server.api.FileDto;
import ci.gouv.dgbf.system.file.server.impl.persistence.File;
import ci.gouv.dgbf.system.file.server.impl.persistence.FileDynamicQuery;
import ci.gouv.dgbf.system.file.server.impl.persistence.FilePersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped @Getter
public class FileReadByIdentifierBusiness extends AbstractIdentifiableReadByIdentifierBusiness<File, FilePersistence, FileDynamicQuery, FileDto, FileMapper> {

	@Inject FilePersistence persistence;
	@Inject FileDynamicQuery dynamicQuery;
	@Inject FileMapper mapper;

	/**
	 * Hands FileDto.class to the base class as the result type. CDI needs this no-argument
	 * constructor to be non-private.
	 */
	protected FileReadByIdentifierBusiness() {
		super(FileDto.class);
	}
}
