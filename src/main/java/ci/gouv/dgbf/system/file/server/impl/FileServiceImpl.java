/*
 * Adapts FileService calls to six injected business beans. Create, delete and getByIdentifier pass
 * their arguments on almost unchanged. getOne and getMany build the same four-key FilterDto
 * through filter. download turns the DTO that FileDownloadBusiness returns into a raw HTTP
 * response, with a media type parsed from the stored content type.
 */
package ci.gouv.dgbf.system.file.server.impl;

import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.system.file.server.api.FileDto;
import ci.gouv.dgbf.system.file.server.api.FileFilter;
import ci.gouv.dgbf.system.file.server.api.FileService;
import ci.gouv.dgbf.system.file.server.impl.business.file.FileCreateBusiness;
import ci.gouv.dgbf.system.file.server.impl.business.file.FileDeleteBusiness;
import ci.gouv.dgbf.system.file.server.impl.business.file.FileDownloadBusiness;
import ci.gouv.dgbf.system.file.server.impl.business.file.FileReadByIdentifierBusiness;
import ci.gouv.dgbf.system.file.server.impl.business.file.FileReadManyBusiness;
import ci.gouv.dgbf.system.file.server.impl.business.file.FileReadOneBusiness;

import jakarta.inject.Inject;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.List;

/**
 * REST implementation of FileService: each call goes to its business class.
 */
public class FileServiceImpl implements FileService {

	@Inject FileCreateBusiness createBusiness;
	@Inject FileDeleteBusiness deleteBusiness;
	@Inject FileReadByIdentifierBusiness readByIdentifierBusiness;
	@Inject FileReadOneBusiness readOneBusiness;
	@Inject FileReadManyBusiness readManyBusiness;
	@Inject FileDownloadBusiness downloadBusiness;

	@Override
	public String create(FileCreateRequestDto request) {
		return createBusiness.create(request);
	}

	@Override
	public void delete(String identifier, String who, String session) {
		deleteBusiness.delete(new DeleteOneRequestDto(identifier, who, session));
	}

	@Override
	public FileDto getByIdentifier(String identifier, List<String> projections) {
		// Calls the business directly with identifier and projections, with no FilterDto, unlike
		// getOne.
		return readByIdentifierBusiness.readByIdentifier(identifier, projections);
	}

	@Override
	public FileDto getOne(String identifier, String ownerIdentifier, String groupIdentifier, String hash, List<String> projections) {
		// getOne and getMany build their filter through the one helper, so both apply the same
		// keys.
		return readOneBusiness.readOne(new GetOneRequestDto(filter(identifier, ownerIdentifier, groupIdentifier, hash), projections));
	}

	@Override
	public GetManyResponseDto getMany(String identifier, String ownerIdentifier, String groupIdentifier, String hash, List<String> projections) {
		return readManyBusiness.readMany(new GetManyRequestDto(filter(identifier, ownerIdentifier, groupIdentifier, hash), projections));
	}

	@Override
	public Response download(String identifier, String ownerIdentifier) {
		// The business takes the owner first and the file second, which is the reverse of this
		// method's parameter order.
		FileDto file = downloadBusiness.download(ownerIdentifier, identifier);
		// A stored content type that is not a media type (an upload may give any) goes as plain octets.
		MediaType type;
		try {
			// For example, a stored type of pdf has no slash and fails to parse, so it goes out as
			// application/octet-stream, as the download test expects.
			type = MediaType.valueOf(file.getContentType());
		} catch (IllegalArgumentException exception) {
			type = MediaType.APPLICATION_OCTET_STREAM_TYPE;
		}
		// Answers 200 with the bytes that the business loaded into the DTO, labelled with the type
		// chosen above.
		return Response.ok(file.getBytes(), type).build();
	}

	/**
	 * Adds all four values whether or not they were sent; an absent query parameter is added as
	 * null.
	 */
	private static FilterDto filter(String identifier, String ownerIdentifier, String groupIdentifier, String hash) {
		return new FilterDto().addValue(FileFilter.IDENTIFIER, identifier).addValue(FileFilter.OWNER_IDENTIFIER, ownerIdentifier)
			.addValue(FileFilter.GROUP_IDENTIFIER, groupIdentifier).addValue(FileFilter.HASH, hash);
	}
}
