/*
 * Reads one Owner by its identifier and returns it as an OwnerDto, with the inherited read flow
 * using the injected persistence, dynamic query and mapper beans.
 */
package ci.gouv.dgbf.system.file.server.impl.business.owner;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableReadByIdentifierBusiness;
import ci.gouv.dgbf.system.file.server.api.OwnerDto;
import ci.gouv.dgbf.system.file.server.impl.persistence.Owner;
import ci.gouv.dgbf.system.file.server.impl.persistence.OwnerDynamicQuery;
import ci.gouv.dgbf.system.file.server.impl.persistence.OwnerPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class OwnerReadByIdentifierBusiness extends AbstractIdentifiableReadByIdentifierBusiness<Owner,OwnerPersistence,OwnerDynamicQuery,OwnerDto,OwnerMapper> {

    @Getter @Inject OwnerPersistence persistence;
    @Getter @Inject OwnerDynamicQuery dynamicQuery;
    @Getter @Inject OwnerMapper mapper;

    /**
     * Hands OwnerDto.class to the base class as the result type; the constructor is protected,
     * which still gives the container the non-private no-argument constructor it needs.
     */
    protected OwnerReadByIdentifierBusiness() {
        super(OwnerDto.class);
    }

}
