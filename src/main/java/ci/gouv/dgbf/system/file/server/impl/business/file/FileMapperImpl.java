/*
 * Converts File entities to FileDto and back, field by field, with a nested conversion of the
 * embedded audit. Null input yields null. A null byte array leaves the target's bytes unset. Being
 * application-scoped, the class can be injected wherever a FileMapper is declared.
 */
package ci.gouv.dgbf.system.file.server.impl.business.file;

import ci.gouv.dgbf.extension.server.persistence.entity.embeddable.Audit;
import ci.gouv.dgbf.extension.server.service.api.entity.AuditDto;
import ci.gouv.dgbf.system.file.server.api.FileDto;
import ci.gouv.dgbf.system.file.server.impl.persistence.File;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.Arrays;

@ApplicationScoped
public class FileMapperImpl implements FileMapper {

	@Override
	public FileDto mapToDto(File entity) {
		if ( entity == null ) {
			return null;
		}

		FileDto fileDto = new FileDto();

		fileDto.setIdentifier( entity.getIdentifier() );
		fileDto.setAudit( auditToAuditDto( entity.getAudit() ) );
		fileDto.setName( entity.getName() );
		fileDto.setContentType( entity.getContentType() );
		// Copying the array means later changes to the DTO's bytes never reach the entity, and the
		// reverse also holds.
		byte[] bytes = entity.getBytes();
		if ( bytes != null ) {
			fileDto.setBytes( Arrays.copyOf( bytes, bytes.length ) );
		}
		// Only the string form of the size is carried over. The numeric byte count set in
		// FileCreateBusiness is not copied by this method.
		fileDto.setNumberOfBytesAsString( entity.getNumberOfBytesAsString() );
		fileDto.setOwnerIdentifier( entity.getOwnerIdentifier() );
		fileDto.setOwnerAsString( entity.getOwnerAsString() );
		fileDto.setHash( entity.getHash() );

		return fileDto;
	}

	@Override
	public File mapFromDto(FileDto dto) {
		if ( dto == null ) {
			return null;
		}

		File file = new File();

		file.setIdentifier( dto.getIdentifier() );
		file.setAudit( auditDtoToAudit( dto.getAudit() ) );
		file.setName( dto.getName() );
		file.setContentType( dto.getContentType() );
		file.setHash( dto.getHash() );
		byte[] bytes = dto.getBytes();
		if ( bytes != null ) {
			file.setBytes( Arrays.copyOf( bytes, bytes.length ) );
		}
		file.setNumberOfBytesAsString( dto.getNumberOfBytesAsString() );
		file.setOwnerIdentifier( dto.getOwnerIdentifier() );
		file.setOwnerAsString( dto.getOwnerAsString() );

		return file;
	}

	/**
	 * Copies identifier, functionality, who and session, and no other audit data. A null audit
	 * stays null, so the target's audit is left null too.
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
