/*
 * Declares the MapStruct mapping between Group entities and GroupDto, inheriting both directions
 * from IdentifiableMapper.
 */
package ci.gouv.dgbf.system.file.server.impl.business.group;

import ci.gouv.dgbf.extension.server.business.IdentifiableMapper;
import ci.gouv.dgbf.system.file.server.api.GroupDto;
import ci.gouv.dgbf.system.file.server.impl.persistence.Group;

import org.mapstruct.Mapper;

@Mapper
public interface GroupMapper extends IdentifiableMapper<Group, GroupDto> {

}
