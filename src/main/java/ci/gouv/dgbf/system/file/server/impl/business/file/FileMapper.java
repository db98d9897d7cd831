/*
 * Declares the MapStruct mapping between the File entity and FileDto. FileMapperImpl supplies the
 * CDI implementation used in this package.
 */
package ci.gouv.dgbf.system.file.server.impl.business.file;

import ci.gouv.dgbf.extension.server.business.IdentifiableMapper;
import ci.gouv.dgbf.system.file.server.api.FileDto;
import ci.gouv.dgbf.system.file.server.impl.persistence.File;

import org.mapstruct.Mapper;

@Mapper
public interface FileMapper extends IdentifiableMapper<File, FileDto> {}
