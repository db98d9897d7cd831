/*
 * Converts between Owner entities and OwnerDto objects one field at a time, copying identifier,
 * code, name and the nested audit record in either direction. Each public method hands the audit
 * to a protected helper, so a null audit on one side stays null on the other instead of becoming
 * an empty record.
 */
package ci.gouv.dgbf.system.file.server.impl.business.owner;

import ci.gouv.dgbf.extension.server.persistence.entity.embeddable.Audit;
import ci.gouv.dgbf.extension.server.service.api.entity.AuditDto;
import ci.gouv.dgbf.system.file.server.api.OwnerDto;
import ci.gouv.dgbf.system.file.server.impl.persistence.Owner;

import jakarta.enterprise.context.ApplicationScoped;

/**
 * Application-scoped, so every injection point shares one instance; it keeps no fields between
 * calls.
 */
@ApplicationScoped
public class OwnerMapperImpl implements OwnerMapper {

    @Override
    public OwnerDto mapToDto(Owner owner) {
        // A null entity maps to a null DTO instead of throwing, so callers must expect a null
        // result.
        if ( owner == null ) {
            return null;
        }

        OwnerDto ownerDto = new OwnerDto();

        // Only these four properties are carried over; anything else on the entity is not copied
        // into the DTO.
        ownerDto.setIdentifier( owner.getIdentifier() );
        ownerDto.setCode( owner.getCode() );
        ownerDto.setName( owner.getName() );
        ownerDto.setAudit( auditToAuditDto( owner.getAudit() ) );

        return ownerDto;
    }

    @Override
    public Owner mapFromDto(OwnerDto dto) {
        if ( dto == null ) {
            return null;
        }

        Owner owner = new Owner();

        owner.setIdentifier( dto.getIdentifier() );
        owner.setCode( dto.getCode() );
        owner.setName( dto.getName() );
        owner.setAudit( auditDtoToAudit( dto.getAudit() ) );

        return owner;
    }

    /**
     * Builds a new AuditDto holding the audit's identifier, functionality, who and session values.
     */
    protected AuditDto auditToAuditDto(Audit audit) {
        if ( audit == null ) {
            return null;
        }

        AuditDto auditDto = new AuditDto();

        auditDto.setIdentifier( audit.getIdentifier() );
        auditDto.setFunctionality( audit.getFunctionality() );
        auditDto.setWho( audit.getWho() );
        auditDto.setSession( audit.getSession() );

        return auditDto;
    }

    /**
     * Mirrors auditToAuditDto in the other direction, building a new Audit from the same four
     * values.
     */
    protected Audit auditDtoToAudit(AuditDto auditDto) {
        if ( auditDto == null ) {
            return null;
        }

        Audit audit = new Audit();

        audit.setIdentifier( auditDto.getIdentifier() );
        audit.setFunctionality( auditDto.getFunctionality() );
        audit.setWho( auditDto.getWho() );
        audit.setSession( auditDto.getSession() );

        return audit;
    }
}
