/*
 * Reads a single group. The persistence, dynamic query and mapper are exposed to the generic
 * read-one base through Lombok getters. GroupDto is named as the result class.
 */
package ci.gouv.dgbf.system.file.server.impl.business.group;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableReadOneBusiness;
import ci.gouv.dgbf.system.file.server.api.GroupDto;
import ci.gouv.dgbf.system.file.server.impl.persistence.Group;
import ci.gouv.dgbf.system.file.server.impl.persistence.GroupDynamicQuery;
import ci.gouv.dgbf.system.file.server.impl.persistence.GroupPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class GroupReadOneBusiness extends AbstractIdentifiableReadOneBusiness<Group, GroupPersistence,GroupDynamicQuery,
    GroupDto, GroupMapper> {

    @Inject @Getter
    GroupPersistence persistence;
    @Inject @Getter
    GroupDynamicQuery dynamicQuery;
    @Inject @Getter GroupMapper mapper;

    /**
     * GroupDto is passed as a Class token because generic type arguments are erased at runtime.
     */
    protected GroupReadOneBusiness() {
        super(GroupDto.class);
    }
}
