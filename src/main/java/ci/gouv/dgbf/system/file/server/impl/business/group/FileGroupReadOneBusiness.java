/*
 * Reads a single file-to-group link. The persistence, dynamic query and mapper are exposed to the
 * generic read-one base through Lombok getters. FileGroupDto is named as the result class.
 */
package ci.gouv.dgbf.system.file.server.impl.business.group;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableReadOneBusiness;
import ci.gouv.dgbf.system.file.server.api.FileGroupDto;
import ci.gouv.dgbf.system.file.server.impl.persistence.FileGroup;
import ci.gouv.dgbf.system.file.server.impl.persistence.FileGroupDynamicQuery;
import ci.gouv.dgbf.system.file.server.impl.persistence.FileGroupPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class FileGroupReadOneBusiness extends AbstractIdentifiableReadOneBusiness<FileGroup, FileGroupPersistence,FileGroupDynamicQuery,
    FileGroupDto, FileGroupMapper> {

    @Inject @Getter
    FileGroupPersistence persistence;
    @Inject @Getter
    FileGroupDynamicQuery dynamicQuery;
    @Inject @Getter FileGroupMapper mapper;

    /**
     * FileGroupDto is passed as a Class token because generic type arguments are erased at
     * runtime.
     */
    protected FileGroupReadOneBusiness() {
        super(FileGroupDto.class);
    }
}
