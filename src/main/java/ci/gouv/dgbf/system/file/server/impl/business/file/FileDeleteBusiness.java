/*
 * Deletes a file along with the separate bytes row holding its content. That row is found by the
 * file's own identifier, which is how FileCreateBusiness stores it.
 */
package ci.gouv.dgbf.system.file.server.impl.business.file;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableDeleteBusiness;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.system.file.server.impl.persistence.File;
import ci.gouv.dgbf.system.file.server.impl.persistence.FileBytes;
import ci.gouv.dgbf.system.file.server.impl.persistence.FileBytesPersistence;
import ci.gouv.dgbf.system.file.server.impl.persistence.FilePersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class FileDeleteBusiness extends AbstractIdentifiableDeleteBusiness<File, FilePersistence, FileValidator, DeleteOneRequestDto> {

    @Inject @Getter FilePersistence persistence;
    @Inject @Getter FileValidator validator;
    @Inject FileBytesPersistence bytesPersistence;

    @Override
    protected void doTransact(File file) {
        FileBytes bytes = bytesPersistence.getByIdentifier(file.getIdentifier());
        // The content row is deleted first, and only then does the base class remove the file
        // entity.
        bytesPersistence.delete(bytes);
        super.doTransact(file);
    }
}
