/*
 * Updates Owner records through the shared update base class, using
 * OwnerService.OwnerUpdateRequestDto as the request type together with the owner persistence and
 * validator.
 */
package ci.gouv.dgbf.system.file.server.impl.business.owner;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableUpdateBusiness;
import ci.gouv.dgbf.system.file.server.api.OwnerService;
import ci.gouv.dgbf.system.file.server.impl.persistence.Owner;
import ci.gouv.dgbf.system.file.server.impl.persistence.OwnerPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class OwnerUpdateBusiness extends AbstractIdentifiableUpdateBusiness<Owner,OwnerPersistence,OwnerValidator,OwnerService.OwnerUpdateRequestDto> {

    /**
     * Lombok generates getters for both injected beans, the same pair that creation and deletion
     * use.
     */
    @Getter @Inject OwnerPersistence persistence;
    @Getter @Inject OwnerValidator validator;

}
