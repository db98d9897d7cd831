package ci.gouv.dgbf.system.file.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AuditDto;

import lombok.Getter;
import lombok.Setter;

/**
 * In JSON the content, bytes, is base64 text.
 */
@Getter @Setter
public class FileDto {

	String identifier;
	AuditDto audit;
	String name;
	String contentType;
	byte[] bytes;
	String numberOfBytesAsString;
	String ownerIdentifier;
	String ownerAsString;
	String hash;
}
