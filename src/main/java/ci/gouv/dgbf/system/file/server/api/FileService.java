/*
 * REST contract under /fichiers for uploading, deleting, reading and downloading files. Create
 * answers 201 with the new identifier as text. The reads answer JSON in which the content is
 * base64, while download answers the stored bytes with the stored type. getOne and getMany share
 * the same four filter parameters plus projections. FileServiceImpl maps each call onto its
 * business class.
 */
package ci.gouv.dgbf.system.file.server.api;

import ci.gouv.dgbf.extension.core.segregation.NamableByString;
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
import jakarta.ws.rs.core.Response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.jboss.resteasy.reactive.ResponseStatus;

/**
 * Files of owners, as OwnerService does for owners. The content travels in JSON as base64 bytes;
 * the download gives it raw, with its content type.
 */
@Path(FileService.PATH)
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public interface FileService {

	String PATH = "/fichiers";

	@POST
	@ResponseStatus(201)
	@Produces(MediaType.TEXT_PLAIN)
	String create(FileCreateRequestDto request);

	@DELETE
	@Path("{identifiant}")
	void delete(@PathParam("identifiant") String identifier, @QueryParam("who") String who, @QueryParam("session") String session);

	/**
	 * Looks a file up by its path identifier alone; getOne reaches a file through the filter
	 * values instead.
	 */
	@GET
	@Path("{identifiant}")
	FileDto getByIdentifier(@PathParam("identifiant") String identifier, @QueryParam("projections") List<String> projections);

	/**
	 * The tests expect 400 when a filter value names an unknown file or owner, and not an empty
	 * answer.
	 */
	@GET
	@Path("un")
	FileDto getOne(@QueryParam(FileFilter.IDENTIFIER) String identifier, @QueryParam(FileFilter.OWNER_IDENTIFIER) String ownerIdentifier
		, @QueryParam(FileFilter.GROUP_IDENTIFIER) String groupIdentifier, @QueryParam(FileFilter.HASH) String hash, @QueryParam("projections") List<String> projections);

	@GET
	GetManyResponseDto getMany(@QueryParam(FileFilter.IDENTIFIER) String identifier, @QueryParam(FileFilter.OWNER_IDENTIFIER) String ownerIdentifier
		, @QueryParam(FileFilter.GROUP_IDENTIFIER) String groupIdentifier, @QueryParam(FileFilter.HASH) String hash, @QueryParam("projections") List<String> projections);

	/**
	 * Accepts any media type on output because the body is the raw content. The owner parameter
	 * has to name the file's owner; otherwise the tests expect 400 with the messages.
	 */
	@GET
	@Path("{identifiant}/octets")
	@Produces(MediaType.WILDCARD)
	Response download(@PathParam("identifiant") String identifier, @QueryParam(FileFilter.OWNER_IDENTIFIER) String ownerIdentifier);

	/**
	 * Without a content type, or with a blank one, the type is detected from the bytes.
	 */
	@Getter @Setter
	class FileCreateRequestDto extends RequestDto implements NamableByString {
		String ownerIdentifier;
		String name;
		String contentType;
		/**
		 * Sent as base64 text in JSON; the tests expect an empty array to be refused.
		 */
		byte[] bytes;
	}

	/**
	 * Named subclass that fixes the element type to FileDto for JSON binding.
	 */
	class GetManyResponseDto extends AbstractGetManyResponseDto<FileDto> {}
}
