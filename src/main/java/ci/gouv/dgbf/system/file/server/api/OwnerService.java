/*
 * REST contract under /proprietaires for creating, updating, deleting and reading owners. Every
 * owner has a code and a name. Update and delete take the identifier from the path, and the reads
 * take filter values and projections as query parameters. OwnerServiceImpl routes each call to its
 * own business class.
 */
package ci.gouv.dgbf.system.file.server.api;

import ci.gouv.dgbf.extension.core.segregation.CodableByString;
import ci.gouv.dgbf.extension.core.segregation.NamableByString;
import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;
import ci.gouv.dgbf.extension.server.service.api.request.IdentifiableRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.RequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetManyResponseDto;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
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
 * Owners. A create answers 201 with the new identifier as text; a refused request answers 400
 * with its messages.
 */
@Path(OwnerService.PATH)
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public interface OwnerService {

	String PATH = "/proprietaires";

	@POST
	@ResponseStatus(201)
	@Produces(MediaType.TEXT_PLAIN)
	String create(OwnerCreateRequestDto request);

	/**
	 * The path identifier governs the update, because OwnerServiceImpl writes it into the request
	 * body before the business runs; any identifier sent in the body is replaced.
	 */
	@PUT
	@Path("{identifiant}")
	void update(@PathParam("identifiant") String identifier, OwnerUpdateRequestDto request);

	@DELETE
	@Path("{identifiant}")
	void delete(@PathParam("identifiant") String identifier, @QueryParam("who") String who, @QueryParam("session") String session);

	/**
	 * Reads by the path identifier directly, while getOne under the un path reaches an owner
	 * through the filter.
	 */
	@GET
	@Path("{identifiant}")
	OwnerDto getByIdentifier(@PathParam("identifiant") String identifier, @QueryParam("projections") List<String> projections);

	@GET
	@Path("un")
	OwnerDto getOne(@QueryParam(AbstractIdentifiableFilter.IDENTIFIER) String identifier, @QueryParam("projections") List<String> projections);

	@GET
	GetManyResponseDto getMany(@QueryParam(AbstractIdentifiableFilter.IDENTIFIER) String identifier, @QueryParam("projections") List<String> projections);

	@Getter @Setter
	class OwnerCreateRequestDto extends RequestDto implements CodableByString, NamableByString {
		String code;
		String name;
	}

	/**
	 * Extends IdentifiableRequestDto so that it can carry the identifier copied from the path
	 * alongside the new code and name.
	 */
	@Getter @Setter
	class OwnerUpdateRequestDto extends IdentifiableRequestDto implements CodableByString, NamableByString {
		String code;
		String name;
	}

	/**
	 * Named subclass that fixes the element type to OwnerDto for JSON binding.
	 */
	class GetManyResponseDto extends AbstractGetManyResponseDto<OwnerDto> {}
}
