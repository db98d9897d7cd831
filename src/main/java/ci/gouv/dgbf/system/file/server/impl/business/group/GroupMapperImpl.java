/*
 * Converts between Group and GroupDto in both directions, copying only the identifier and the
 * embedded audit. The audit is handled by helpers that copy its identifier, functionality, who and
 * session. A null input at any level returns null, so a group without an audit keeps a null audit
 * after mapping.
 */
package ci.gouv.dgbf.system.file.server.impl.business.group;

import ci.gouv.dgbf.extension.server.persistence.entity.embeddable.Audit;
import ci.gouv.dgbf.extension.server.service.api.entity.AuditDto;
import ci.gouv.dgbf.system.file.server.api.GroupDto;
import ci.gouv.dgbf.system.file.server.impl.persistence.Group;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class GroupMapperImpl implements GroupMapper {

    @Override
    public GroupDto mapToDto(Group entity) {
        if (entity == null) {
            return null;
        }

        GroupDto groupDto = new GroupDto();

        // Only the identifier and audit are carried; Group has no other mapped values here.
        groupDto.setIdentifier(entity.getIdentifier());
        groupDto.setAudit(auditToAuditDto(entity.getAudit()));

        return groupDto;
    }

    @Override
    public Group mapFromDto(GroupDto dto) {
        if (dto == null) {
            return null;
        }

        Group group = new Group();

        // The audit is rebuilt as a new Audit object rather than taken from the DTO.
        group.setIdentifier(dto.getIdentifier());
        group.setAudit(auditDtoToAudit(dto.getAudit()));

        return group;
    }

    /**
     * Copies exactly four audit values; a missing audit stays null instead of becoming an empty
     * AuditDto.
     */
    protected AuditDto auditToAuditDto(Audit audit) {
        if (audit == null) {
            return null;
        }

        AuditDto auditDto = new AuditDto();

        auditDto.setIdentifier(audit.getIdentifier());
        auditDto.setFunctionality(audit.getFunctionality());
        auditDto.setWho(audit.getWho());
        auditDto.setSession(audit.getSession());

        return auditDto;
    }

    protected Audit auditDtoToAudit(AuditDto auditDto) {
        if (auditDto == null) {
            return null;
        }

        Audit audit = new Audit();

        audit.setIdentifier(auditDto.getIdentifier());
        audit.setFunctionality(auditDto.getFunctionality());
        audit.setWho(auditDto.getWho());
        audit.setSession(auditDto.getSession());

        return audit;
    }
}
