/*
 * Creates a file record for an owner and stores its content in a separate bytes record under the
 * same identifier. validate checks the name and resolves the owner. Only when an owner comes back
 * does it check the content and compute its hash. It returns owner and hash as a two-slot array,
 * and setFields reads that array back by position. setFields also fills in a content type and byte
 * count, and doTransact writes the bytes row after the base class handles the file.
 */
package ci.gouv.dgbf.system.file.server.impl.business.file;

import ci.gouv.dgbf.extension.core.ByteHelper;
import ci.gouv.dgbf.extension.core.Core;
import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.mime.MimeTypeGetter;
import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableCreateBusiness;
import ci.gouv.dgbf.system.file.server.api.FileService;
import ci.gouv.dgbf.system.file.server.impl.Configuration;
import ci.gouv.dgbf.system.file.server.impl.business.owner.OwnerValidator;
import ci.gouv.dgbf.system.file.server.impl.persistence.File;
import ci.gouv.dgbf.system.file.server.impl.persistence.FileBytes;
import ci.gouv.dgbf.system.file.server.impl.persistence.FileBytesPersistence;
import ci.gouv.dgbf.system.file.server.impl.persistence.FileGroupPersistence;
import ci.gouv.dgbf.system.file.server.impl.persistence.FilePersistence;
import ci.gouv.dgbf.system.file.server.impl.persistence.Owner;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.Optional;

import lombok.Getter;

@ApplicationScoped
public class FileCreateBusiness extends AbstractIdentifiableCreateBusiness<File,FilePersistence,FileValidator, FileService.FileCreateRequestDto> {

    @Inject @Getter FilePersistence persistence;
    @Inject @Getter FileValidator validator;
    @Inject OwnerValidator ownerValidator;
    @Inject ByteHelper byteHelper;
    @Inject Configuration configuration;
    @Inject MimeTypeGetter mimeTypeGetter;
    @Inject FileBytesPersistence fileBytesPersistence;
    @Inject FileGroupPersistence fileGroupPersistence;

    @Override
    protected Object[]  validate(FileService.FileCreateRequestDto request, StringList messages) {
        super.validate(request, messages);
        validator.validateNameBlank(request.getName(), messages);
        // Validate Proprietaire
        var owner = ownerValidator.validateInstanceByIdentifier(request.getOwnerIdentifier(), messages);

        // Verifier que le fichier bytes n'existe pas si le proprietaire est valide
        var hash = new String[]{null};
        Optional.ofNullable(owner).ifPresent(resolvedOwner -> {
           hash[0] = validator.validateBytesAndHash(resolvedOwner.getIdentifier(), request.getBytes(), messages, this::computeHash);
        });

        return new Object[]{owner, hash[0]};
    }

    /**
     * Digests the content with the algorithm set under file.bytes.sha in configuration. validate
     * passes this method to the validator, so the hash checked for duplicates is the same one
     * stored on the file.
     */
    public String computeHash(byte[] bytes) {
        return this.byteHelper.digestToString(bytes, this.configuration.file().bytes().sha());
    }

    @Override
    protected void setFields(File file, Object[] validateResultArray, FileService.FileCreateRequestDto request) {
        super.setFields(file, validateResultArray, request);
        file.setOwner((Owner) validateResultArray[0]);
        file.setHash((String) validateResultArray[1]);
        file.setBytes(request.getBytes());

        // Definir le type mime du fichier
        file.setContentType(Optional.ofNullable(Core.getOrNullifyIfStringBlank(request.getContentType())).orElse(mimeTypeGetter.get(file.getBytes())));
        file.setNumberOfBytes(file.getBytes().length);
    }

    @Override
    protected void doTransact(File file) {
        super.doTransact(file);
        var bytes = new FileBytes();
        bytes.setIdentifier(file.getIdentifier());
        bytes.bytes(file.getBytes()).setAudit(file.getAudit());
        this.fileBytesPersistence.create(bytes);
    }
}
