/*
 * REST contract under /groupes for creating, deleting and reading groups. A group has no data of
 * its own beyond identity and audit, so create needs only the auditing values, and the reads
 * filter by identifier alone. GroupServiceImpl hands each call to its business class.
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

import org.jboss.resteasy.reactive.ResponseStatus;

/**
 * Groups of files, as OwnerService does for owners. Deleting a group deletes its file links first.
 */
@Path(GroupService.PATH)
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public interface GroupService {

	String PATH = "/groupes";

	@POST
	@ResponseStatus(201)
	@Produces(MediaType.TEXT_PLAIN)
	String create(GroupCreateRequestDto request);

	@DELETE
	@Path("{identifiant}")
	void delete(@PathParam("identifiant") String identifier, @QueryParam("who") String who, @QueryParam("session") String session);

	/**
	 * Unlike OwnerService and FileService, this contract has no lookup by path identifier; a
	 * single group is read through the filter.
	 */
	@GET
	@Path("un")
	GroupDto getOne(@QueryParam(AbstractIdentifiableFilter.IDENTIFIER) String identifier, @QueryParam("projections") List<String> projections);

	@GET
	GetManyResponseDto getMany(@QueryParam(AbstractIdentifiableFilter.IDENTIFIER) String identifier, @QueryParam("projections") List<String> projections);

	/**
	 * Declares no fields of its own; the test helper posts only the auditing who and session
	 * values to create a group.
	 */
	class GroupCreateRequestDto extends RequestDto {}

	/**
	 * Named subclass that fixes the element type to GroupDto for JSON binding.
	 */
	class GetManyResponseDto extends AbstractGetManyResponseDto<GroupDto> {}
}
