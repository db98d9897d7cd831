/*
 * Reads many file-to-group links. The persistence, dynamic query and mapper are handed to the
 * generic read-many base through Lombok getters. The constructor names GetManyResponseDto as the
 * response class the base works with, and the mapper turns FileGroup entities into FileGroupDto
 * items.
 */
package ci.gouv.dgbf.system.file.server.impl.business.group;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableReadManyBusiness;
import ci.gouv.dgbf.system.file.server.api.FileGroupDto;
import ci.gouv.dgbf.system.file.server.api.FileGroupService;
import ci.gouv.dgbf.system.file.server.impl.persistence.FileGroup;
import ci.gouv.dgbf.system.file.server.impl.persistence.FileGroupDynamicQuery;
import ci.gouv.dgbf.system.file.server.impl.persistence.FileGroupPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class FileGroupReadManyBusiness extends AbstractIdentifiableReadManyBusiness<FileGroup, FileGroupPersistence,FileGroupDynamicQuery
    , FileGroupDto, FileGroupMapper , FileGroupService.GetManyResponseDto> {

    @Inject @Getter
    FileGroupPersistence persistence;
    @Inject @Getter
    FileGroupDynamicQuery dynamicQuery;
    @Inject @Getter FileGroupMapper mapper;

    /**
     * The response type is passed as a Class token because the generic type argument is erased at
     * runtime.
     */
    protected FileGroupReadManyBusiness(){
        super(FileGroupService.GetManyResponseDto.class);
    }


}
