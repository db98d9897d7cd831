/*
 * Validates Group instances through the generic identifiable validator, adding only the Group
 * persistence through a Lombok getter; FileGroupCreateBusiness uses it to resolve group
 * identifiers.
 */
package ci.gouv.dgbf.system.file.server.impl.business.group;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableValidator;
import ci.gouv.dgbf.system.file.server.impl.persistence.Group;
import ci.gouv.dgbf.system.file.server.impl.persistence.GroupPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class GroupValidator extends AbstractIdentifiableValidator<Group> {

    @Inject @Getter private GroupPersistence persistence;
}
