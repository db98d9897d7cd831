/*
 * Deletes Owner records through the shared delete base class, using the generic
 * DeleteOneRequestDto as its request type instead of an owner-specific one, with the same
 * persistence and validator beans as creation.
 */
package ci.gouv.dgbf.system.file.server.impl.business.owner;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableDeleteBusiness;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.system.file.server.impl.persistence.Owner;
import ci.gouv.dgbf.system.file.server.impl.persistence.OwnerPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class OwnerDeleteBusiness extends AbstractIdentifiableDeleteBusiness<Owner,OwnerPersistence,OwnerValidator,DeleteOneRequestDto> {

    /**
     * Lombok exposes both injected beans through generated getters named getPersistence() and
     * getValidator().
     */
    @Getter @Inject OwnerPersistence persistence;
    @Getter @Inject OwnerValidator validator;

}
