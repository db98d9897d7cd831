/*
 * Read model of an owner: identifier, code, name and audit data.
 */
package ci.gouv.dgbf.system.file.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AuditDto;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class OwnerDto {

	String identifier;
	String code;
	String name;
	AuditDto audit;
}
