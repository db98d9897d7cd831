/*
 * Builds dynamic queries over groups. Only an identifiant projection on the identifier is
 * registered, with no predicates or sort orders.
 */
package ci.gouv.dgbf.system.file.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.query.AbstractDynamicQuery;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import lombok.Getter;

@ApplicationScoped
public class GroupDynamicQuery extends AbstractDynamicQuery<Group> {
	
	@Getter @Inject EntityManager entityManager;
	
	public GroupDynamicQuery() {
		super(Group.class);
		entityName = Group.ENTITY_NAME;
	}
	
	@PostConstruct
	void postConstruct() {
		projectionBuilder().name("identifiant").fieldName("identifier").build();
	}
}
