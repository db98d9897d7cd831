/*
 * Builds dynamic queries over owners. Identifier, code and name are projected under French names,
 * results can be filtered by identifier, and they are sorted by name and then code.
 */
package ci.gouv.dgbf.system.file.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.query.AbstractDynamicQuery;
import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import lombok.Getter;

@ApplicationScoped
public class OwnerDynamicQuery extends AbstractDynamicQuery<Owner> {
	
	@Getter @Inject EntityManager entityManager;
	
	public OwnerDynamicQuery() {
		super(Owner.class);
		entityName = Owner.ENTITY_NAME;
	}
	
	@PostConstruct
	void postConstruct() {
		projectionBuilder().name("identifiant").fieldName("identifier").build();
		projectionBuilder().name("code").fieldName("code").build();
		projectionBuilder().name("libelle").fieldName("name").build();

		// The value comes from the identifier getter of the shared base filter type rather than
		// from an owner-specific filter.
		predicateBuilder().name("identifiant").fieldName("identifier").valueFunction(AbstractIdentifiableFilter::getIdentifier).build();

		orderBuilder().fieldName("name").build();
		orderBuilder().fieldName("code").build();
	}
}
