/*
 * Read model of a group, which holds only its identifier and its audit data.
 */
package ci.gouv.dgbf.system.file.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AuditDto;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class GroupDto {

	String identifier;
	AuditDto audit;
}
