/*
 * Reads many groups. The persistence, dynamic query and mapper are handed to the generic read-many
 * base through Lombok getters. The constructor names GroupService.GetManyResponseDto as the
 * response class, and the mapper turns Group entities into GroupDto items.
 */
package ci.gouv.dgbf.system.file.server.impl.business.group;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableReadManyBusiness;
import ci.gouv.dgbf.system.file.server.api.GroupDto;
import ci.gouv.dgbf.system.file.server.api.GroupService;
import ci.gouv.dgbf.system.file.server.impl.persistence.Group;
import ci.gouv.dgbf.system.file.server.impl.persistence.GroupDynamicQuery;
import ci.gouv.dgbf.system.file.server.impl.persistence.GroupPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class GroupReadManyBusiness extends AbstractIdentifiableReadManyBusiness<Group, GroupPersistence,GroupDynamicQuery
    , GroupDto, GroupMapper, GroupService.GetManyResponseDto> {

    @Inject @Getter
    GroupPersistence persistence;
    @Inject @Getter
    GroupDynamicQuery dynamicQuery;
    @Inject @Getter GroupMapper mapper;

    /**
     * The response type is passed as a Class token because generic type arguments are erased at
     * runtime.
     */
    protected GroupReadManyBusiness(){
        super(GroupService.GetManyResponseDto.class);
    }


}
