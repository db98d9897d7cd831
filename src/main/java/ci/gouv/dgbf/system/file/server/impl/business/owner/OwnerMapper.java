/*
 * Declares the conversion contract between Owner and OwnerDto, taking both mapping directions from
 * the generic identifiable mapper interface.
 */
package ci.gouv.dgbf.system.file.server.impl.business.owner;

import ci.gouv.dgbf.extension.server.business.IdentifiableMapper;
import ci.gouv.dgbf.system.file.server.api.OwnerDto;
import ci.gouv.dgbf.system.file.server.impl.persistence.Owner;

import org.mapstruct.Mapper;

@Mapper
public interface OwnerMapper extends IdentifiableMapper<Owner, OwnerDto> {

}
