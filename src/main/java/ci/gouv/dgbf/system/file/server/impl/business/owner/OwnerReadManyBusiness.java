/*
 * Reads several Owner records and wraps the mapped OwnerDto results in
 * OwnerService.GetManyResponseDto, using the injected persistence, dynamic query and mapper in the
 * inherited flow.
 */
package ci.gouv.dgbf.system.file.server.impl.business.owner;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableReadManyBusiness;
import ci.gouv.dgbf.system.file.server.api.OwnerDto;
import ci.gouv.dgbf.system.file.server.api.OwnerService;
import ci.gouv.dgbf.system.file.server.impl.persistence.Owner;
import ci.gouv.dgbf.system.file.server.impl.persistence.OwnerDynamicQuery;
import ci.gouv.dgbf.system.file.server.impl.persistence.OwnerPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class OwnerReadManyBusiness extends AbstractIdentifiableReadManyBusiness<Owner,OwnerPersistence,OwnerDynamicQuery,OwnerDto,OwnerMapper, OwnerService.GetManyResponseDto>  {

    @Getter @Inject OwnerPersistence persistence;
    @Getter @Inject OwnerDynamicQuery dynamicQuery;
    @Getter @Inject OwnerMapper mapper;

    /**
     * The base class receives the response wrapper class, not OwnerDto, because this reader
     * returns a container of many results rather than a single DTO.
     */
    protected OwnerReadManyBusiness() {
        super(OwnerService.GetManyResponseDto.class);
    }

}
