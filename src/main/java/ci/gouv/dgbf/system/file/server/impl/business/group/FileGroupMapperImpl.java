/*
 * Converts FileGroup entities to FileGroupDto and back, field by field, in the form MapStruct
 * produces for FileGroupMapper. Both directions copy the identifier, the file and group
 * identifiers and their string forms, and the file owner identifier. The embedded audit is handed
 * to a helper that copies its identifier, functionality, who and session. A null input at either
 * level returns null, so a FileGroup with no audit maps to a DTO whose audit is null.
 */
package ci.gouv.dgbf.system.file.server.impl.business.group;

import ci.gouv.dgbf.extension.server.persistence.entity.embeddable.Audit;
import ci.gouv.dgbf.extension.server.service.api.entity.AuditDto;
import ci.gouv.dgbf.system.file.server.api.FileGroupDto;
import ci.gouv.dgbf.system.file.server.impl.persistence.FileGroup;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class FileGroupMapperImpl implements FileGroupMapper{

    @Override
    public FileGroupDto mapToDto(FileGroup entity) {
        // A null entity gives a null DTO rather than an empty one.
        if ( entity == null ) {
            return null;
        }

        FileGroupDto fileGroupDto = new FileGroupDto();

        // The DTO receives identifiers and string forms only, not the linked File and Group
        // objects.
        fileGroupDto.setIdentifier(entity.getIdentifier());
        fileGroupDto.setAudit(auditToAuditDto(entity.getAudit()));
        fileGroupDto.setFileIdentifier(entity.getFileIdentifier());
        fileGroupDto.setFileAsString(entity.getFileAsString());
        fileGroupDto.setFileOwnerIdentifier(entity.getFileOwnerIdentifier());
        fileGroupDto.setGroupIdentifier(entity.getGroupIdentifier());
        fileGroupDto.setGroupAsString(entity.getGroupAsString());

        return fileGroupDto;
    }

    @Override
    public FileGroup mapFromDto(FileGroupDto dto) {
        // A null DTO gives a null entity.
        if ( dto == null ) {
            return null;
        }

        FileGroup fileGroup = new FileGroup();

        fileGroup.setIdentifier(dto.getIdentifier());
        // The audit is rebuilt as a new Audit object rather than taken from the DTO.
        fileGroup.setAudit(auditDtoToAudit(dto.getAudit()));
        fileGroup.setFileIdentifier(dto.getFileIdentifier());
        fileGroup.setFileAsString(dto.getFileAsString());
        fileGroup.setGroupIdentifier(dto.getGroupIdentifier());
        fileGroup.setGroupAsString(dto.getGroupAsString());
        fileGroup.setFileOwnerIdentifier(dto.getFileOwnerIdentifier());

        return fileGroup;
    }

    /**
     * Copies exactly four audit values and returns null for a missing audit instead of an empty
     * AuditDto.
     */
    protected AuditDto auditToAuditDto(Audit audit) {
        if ( audit == null ) {
            return null;
        }

        AuditDto auditDto = new AuditDto();

        auditDto.setIdentifier(audit.getIdentifier());
        auditDto.setFunctionality(audit.getFunctionality());
        auditDto.setWho(audit.getWho());
        auditDto.setSession(audit.getSession());

        return auditDto;
    }

    /**
     * Mirror of auditToAuditDto and copies the same four values the other way.
     */
    protected Audit auditDtoToAudit(AuditDto auditDto) {
        if ( auditDto == null ) {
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
