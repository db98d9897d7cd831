/*
 * Creates Owner records by giving the shared create base class the owner persistence, the owner
 * validator and the owner create request type, so no create steps are written here.
 */
package ci.gouv.dgbf.system.file.server.impl.business.owner;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableCreateBusiness;
import ci.gouv.dgbf.system.file.server.api.OwnerService;
import ci.gouv.dgbf.system.file.server.impl.persistence.Owner;
import ci.gouv.dgbf.system.file.server.impl.persistence.OwnerPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class OwnerCreateBusiness extends AbstractIdentifiableCreateBusiness<Owner,OwnerPersistence,OwnerValidator, OwnerService.OwnerCreateRequestDto> {

    /**
     * Lombok generates getPersistence() and getValidator() for these two container-injected beans.
     */
    @Getter @Inject OwnerPersistence persistence;
    @Getter @Inject OwnerValidator validator;

}
