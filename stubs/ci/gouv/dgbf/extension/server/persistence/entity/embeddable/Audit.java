// Stand-in for the base library's persistence module (ci.gouv.dgbf.extension.server.persistence):
// only what this project uses.
package ci.gouv.dgbf.extension.server.persistence.entity.embeddable;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Who did what, in which session, on a row.
 */
@Embeddable
@Getter @Setter @NoArgsConstructor @AllArgsConstructor
public class Audit {

	@Column(name = "audit_identifiant")
	String identifier;

	@Column(name = "audit_fonctionnalite")
	String functionality;

	@Column(name = "audit_acteur")
	String who;

	@Column(name = "audit_session")
	String session;
}
