/*
 * Read model of a link between a file and a group, with both identifiers, their text forms and the
 * identifier of the file's owner.
 */
package ci.gouv.dgbf.system.file.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AuditDto;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class FileGroupDto {

	String identifier;
	AuditDto audit;
	String fileIdentifier;
	String fileAsString;
	String fileOwnerIdentifier;
	String groupIdentifier;
	String groupAsString;
}
