/*
 * REST contract under /fichiers-groupes for creating, deleting and reading links between a file
 * and a group. Create takes JSON and answers 201 with the new identifier as plain text. Delete
 * takes the identifier in the path and the auditing who and session as query parameters. The reads
 * take their filter values and projections as query parameters, and FileGroupServiceImpl turns
 * each call into a request for its business class.
 */
package ci.gouv.dgbf.system.file.server.api;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;
import ci.gouv.dgbf.extension.server.service.api.request.RequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetManyResponseDto;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.jboss.resteasy.reactive.ResponseStatus;

/**
 * Links between files and groups, as OwnerService does for owners.
 */
@Path(FileGroupService.PATH)
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public interface FileGroupService {

	String PATH = "/fichiers-groupes";

	@POST
	@ResponseStatus(201)
	@Produces(MediaType.TEXT_PLAIN)
	String create(FileGroupCreateRequestDto request);

	@DELETE
	@Path("{identifiant}")
	void delete(@PathParam("identifiant") String identifier, @QueryParam("who") String who, @QueryParam("session") String session);

	@GET
	@Path("un")
	FileGroupDto getOne(@QueryParam(AbstractIdentifiableFilter.IDENTIFIER) String identifier, @QueryParam("projections") List<String> projections);

	/**
	 * Unlike getOne, this can also narrow by group, under the same idGroupe parameter that
	 * FileService uses.
	 */
	@GET
	GetManyResponseDto getMany(@QueryParam(AbstractIdentifiableFilter.IDENTIFIER) String identifier
		, @QueryParam(FileGroupFilter.GROUP_IDENTIFIER) String groupIdentifier, @QueryParam("projections") List<String> projections);

	@Getter @Setter
	class FileGroupCreateRequestDto extends RequestDto {
		String fileIdentifier;
		String groupIdentifier;
	}

	/**
	 * Named subclass that fixes the generic type, so JAX-RS and JSON binding see FileGroupDto as
	 * the element type.
	 */
	class GetManyResponseDto extends AbstractGetManyResponseDto<FileGroupDto> {}
}
