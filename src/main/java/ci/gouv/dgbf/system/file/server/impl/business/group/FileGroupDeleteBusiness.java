/*
 * Deletes one file-to-group link, with all of its behaviour taken from the generic identifiable
 * delete business. This class only supplies the FileGroup persistence and validator through Lombok
 * getters, and it accepts a plain DeleteOneRequestDto.
 */
package ci.gouv.dgbf.system.file.server.impl.business.group;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableDeleteBusiness;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.system.file.server.impl.persistence.FileGroup;
import ci.gouv.dgbf.system.file.server.impl.persistence.FileGroupPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class FileGroupDeleteBusiness extends AbstractIdentifiableDeleteBusiness<FileGroup, FileGroupPersistence,FileGroupValidator
    , DeleteOneRequestDto> {

    @Inject @Getter FileGroupPersistence persistence;
    @Inject @Getter FileGroupValidator validator;


}
