// Stand-in for the base library's service api (ci.gouv.dgbf.extension.server.service.api): only
// what this project uses.
package ci.gouv.dgbf.extension.server.service.api.request;

public class DeleteOneRequestDto extends IdentifiableRequestDto {

	public DeleteOneRequestDto(String identifier, String who, String session) {
		setIdentifier(identifier);
		setWho(who);
		setSession(session);
	}
}
