/*
 * Links a file to a group. validate resolves the request's file and group identifiers into
 * entities, writing any problems into the shared messages list, and returns both in an array.
 * setFields then stores them on the new FileGroup. The two methods depend on the array order: the
 * file at index 0 and the group at index 1.
 */
package ci.gouv.dgbf.system.file.server.impl.business.group;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableCreateBusiness;
import ci.gouv.dgbf.system.file.server.api.FileGroupService;
import ci.gouv.dgbf.system.file.server.impl.business.file.FileValidator;
import ci.gouv.dgbf.system.file.server.impl.persistence.File;
import ci.gouv.dgbf.system.file.server.impl.persistence.FileGroup;
import ci.gouv.dgbf.system.file.server.impl.persistence.FileGroupPersistence;
import ci.gouv.dgbf.system.file.server.impl.persistence.Group;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class FileGroupCreateBusiness extends AbstractIdentifiableCreateBusiness<FileGroup, FileGroupPersistence,FileGroupValidator
    , FileGroupService.FileGroupCreateRequestDto> {

    /**
     * Lombok generates getPersistence and getValidator for these two fields, which hand the
     * FileGroup persistence and validator to the generic create base.
     */
    @Inject @Getter FileGroupPersistence persistence;
    @Inject @Getter FileGroupValidator validator;
    @Inject FileValidator fileValidator;
    @Inject GroupValidator groupValidator;

    @Override
    protected Object[] validate(FileGroupService.FileGroupCreateRequestDto request, StringList messages) {
        // The file is looked up before the group, and both lookups report into the same messages
        // list.
        var file = fileValidator.validateInstanceByIdentifier(request.getFileIdentifier(), messages);
        var group = groupValidator.validateInstanceByIdentifier(request.getGroupIdentifier(), messages);
        // setFields reads these two positions, so changing this order breaks its casts.
        return new Object[] {file, group};
    }

    @Override
    protected void setFields(FileGroup fileGroup, Object[] validateResultArray, FileGroupService.FileGroupCreateRequestDto request) {
        // Base fields are filled first, then the two links are attached from the validation
        // result.
        super.setFields(fileGroup, validateResultArray, request);
        // This cast throws ClassCastException if validate ever puts something other than a File at
        // index 0.
        fileGroup.file = (File) validateResultArray[0];
        fileGroup.group = (Group) validateResultArray[1];
    }

}
