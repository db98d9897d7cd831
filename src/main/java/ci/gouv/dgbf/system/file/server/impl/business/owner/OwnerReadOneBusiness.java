/*
 * Reads a single Owner and returns it as an OwnerDto, with the inherited read flow using the
 * injected persistence, dynamic query and mapper.
 */
package ci.gouv.dgbf.system.file.server.impl.business.owner;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableReadOneBusiness;
import ci.gouv.dgbf.system.file.server.api.OwnerDto;
import ci.gouv.dgbf.system.file.server.impl.persistence.Owner;
import ci.gouv.dgbf.system.file.server.impl.persistence.OwnerDynamicQuery;
import ci.gouv.dgbf.system.file.server.impl.persistence.OwnerPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class OwnerReadOneBusiness extends AbstractIdentifiableReadOneBusiness<Owner,OwnerPersistence,OwnerDynamicQuery,OwnerDto,OwnerMapper> {

    @Getter @Inject OwnerPersistence persistence;
    @Getter @Inject OwnerDynamicQuery dynamicQuery;
    @Getter @Inject OwnerMapper mapper;

    /**
     * Gives the base class OwnerDto.class as the type of the single result; protected so that only
     * the container and subclasses can construct it.
     */
    protected OwnerReadOneBusiness() {
        super(OwnerDto.class);
    }

}
