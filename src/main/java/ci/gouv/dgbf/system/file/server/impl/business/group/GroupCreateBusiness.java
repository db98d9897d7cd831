/*
 * Creates groups with the generic create flow unchanged. There is no validate or setFields
 * override, so nothing beyond the base behaviour is checked or copied from GroupCreateRequestDto.
 * The class only supplies the Group persistence and validator through Lombok getters.
 */
package ci.gouv.dgbf.system.file.server.impl.business.group;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableCreateBusiness;
import ci.gouv.dgbf.system.file.server.api.GroupService;
import ci.gouv.dgbf.system.file.server.impl.persistence.Group;
import ci.gouv.dgbf.system.file.server.impl.persistence.GroupPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class GroupCreateBusiness extends AbstractIdentifiableCreateBusiness<Group, GroupPersistence,GroupValidator
    , GroupService.GroupCreateRequestDto> {

    @Inject @Getter GroupPersistence persistence;
    @Inject @Getter GroupValidator validator;

}
