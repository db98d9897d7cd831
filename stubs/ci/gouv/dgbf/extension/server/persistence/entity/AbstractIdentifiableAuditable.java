// Stand-in for the base library's persistence module (ci.gouv.dgbf.extension.server.persistence):
// only what this project uses.
package ci.gouv.dgbf.extension.server.persistence.entity;

import ci.gouv.dgbf.extension.server.persistence.entity.embeddable.Audit;

import jakarta.persistence.Column;
import jakarta.persistence.Embedded;
import jakarta.persistence.Id;
import jakarta.persistence.MappedSuperclass;

import lombok.Getter;
import lombok.Setter;

@MappedSuperclass
public abstract class AbstractIdentifiableAuditable {

	@Id
	@Column(name = COLUMN_IDENTIFIER)
	@Getter @Setter public String identifier;

	@Embedded
	@Getter @Setter public Audit audit;

	public static final String COLUMN_IDENTIFIER = "identifiant";
}
