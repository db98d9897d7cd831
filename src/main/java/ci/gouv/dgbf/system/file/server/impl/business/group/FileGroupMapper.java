/*
 * Declares the MapStruct mapping between FileGroup entities and FileGroupDto, inheriting both
 * directions from IdentifiableMapper.
 */
package ci.gouv.dgbf.system.file.server.impl.business.group;

import ci.gouv.dgbf.extension.server.business.IdentifiableMapper;
import ci.gouv.dgbf.system.file.server.api.FileGroupDto;
import ci.gouv.dgbf.system.file.server.impl.persistence.FileGroup;

import org.mapstruct.Mapper;

@Mapper
public interface FileGroupMapper extends IdentifiableMapper<FileGroup, FileGroupDto> {

}
