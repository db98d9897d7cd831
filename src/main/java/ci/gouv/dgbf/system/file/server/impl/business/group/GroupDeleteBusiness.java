/*
 * Deletes a group together with every file link that points at it. doTransact first fetches the
 * group's FileGroup rows and deletes them, then lets the base delete the group. Reversing this
 * order would leave links referring to a group that no longer exists.
 */
package ci.gouv.dgbf.system.file.server.impl.business.group;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableDeleteBusiness;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.system.file.server.impl.persistence.FileGroupPersistence;
import ci.gouv.dgbf.system.file.server.impl.persistence.Group;
import ci.gouv.dgbf.system.file.server.impl.persistence.GroupPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class GroupDeleteBusiness extends AbstractIdentifiableDeleteBusiness<Group, GroupPersistence, GroupValidator, DeleteOneRequestDto> {

    @Inject @Getter GroupPersistence persistence;
    @Inject FileGroupPersistence fileGroupPersistence;
    @Inject @Getter GroupValidator validator;

    @Override
    protected void doTransact(Group group) {
        // Remove the group's file links before deleting the group itself
        var fileGroups = fileGroupPersistence.getByGroup(group);
        // With no links, the bulk delete call is skipped entirely.
        if(!fileGroups.isEmpty())
            fileGroupPersistence.delete(fileGroups);
        // The group itself is removed last, only after its links are gone.
        super.doTransact(group);
    }
}
