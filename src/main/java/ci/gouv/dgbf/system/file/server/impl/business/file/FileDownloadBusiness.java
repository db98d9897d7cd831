package ci.gouv.dgbf.system.file.server.impl.business.file;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.business.BusinessException;
import ci.gouv.dgbf.system.file.server.api.FileDto;
import ci.gouv.dgbf.system.file.server.impl.business.owner.OwnerValidator;
import ci.gouv.dgbf.system.file.server.impl.persistence.File;
import ci.gouv.dgbf.system.file.server.impl.persistence.FileBytesPersistence;
import ci.gouv.dgbf.system.file.server.impl.persistence.Owner;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

/**
 * Gives a file's content to its owner. The owner and the file must exist and the file must belong
 * to the owner, or the caller gets every message.
 */
@ApplicationScoped
public class FileDownloadBusiness {

	@Inject FileValidator validator;
	@Inject OwnerValidator ownerValidator;
	@Inject FileBytesPersistence bytesPersistence;
	@Inject FileMapper mapper;

	public FileDto download(String ownerIdentifier, String identifier) {
		StringList messages = new StringList();
		Owner owner = ownerValidator.validateInstanceByIdentifier(ownerIdentifier, messages);
		File file = validator.validateInstanceByIdentifier(identifier, messages);
		validator.validateBelonging(owner, file, messages);
		BusinessException.throwIfNotEmpty(messages);
		file.setBytes(bytesPersistence.getBytesByOwnerIdentifierByIdentifier(ownerIdentifier, identifier));
		return mapper.mapToDto(file);
	}
}
