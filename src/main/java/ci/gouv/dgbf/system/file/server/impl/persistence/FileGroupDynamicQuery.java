/*
 * Builds dynamic queries over file-group links. Values reached through the file and group
 * associations are projected into FileGroup's transient fields, results are filtered by group
 * identifier, and they are sorted by file name.
 */
package ci.gouv.dgbf.system.file.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.query.AbstractDynamicQuery;
import ci.gouv.dgbf.system.file.server.api.FileGroupFilter;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import lombok.Getter;

@ApplicationScoped
public class FileGroupDynamicQuery extends AbstractDynamicQuery<FileGroup> {
	
	@Getter @Inject EntityManager entityManager;
	
	public FileGroupDynamicQuery() {
		super(FileGroup.class);
		entityName = FileGroup.ENTITY_NAME;
	}
	
	@PostConstruct
	void postConstruct() {
		projectionBuilder().name("identifiant").fieldName("identifier").build();
		// nameFieldName uses FileGroup's FIELD_ constants, so each projected value lands in the
		// matching transient field.
		projectionBuilder().name("idFichier").nameFieldName(FileGroup.FIELD_FILE_IDENTIFIER).fieldName(fieldName(FileGroup.FIELD_FILE,"identifier")).build();
		projectionBuilder().name("fichierChaine").nameFieldName(FileGroup.FIELD_FILE_AS_STRING).fieldName(fieldName(FileGroup.FIELD_FILE,"name")).build();
		// This path goes two associations deep, file then owner, to expose the identifier of the
		// file's owner.
		projectionBuilder().name("idProprietaireFichier").nameFieldName(FileGroup.FIELD_FILE_OWNER_IDENTIFIER)
			.fieldName(fieldName(FileGroup.FIELD_FILE,"owner","identifier")).build();
		projectionBuilder().name("idGroupe").nameFieldName(FileGroup.FIELD_GROUP_IDENTIFIER).fieldName(fieldName(FileGroup.FIELD_GROUP,"identifier")).build();
		projectionBuilder().name("groupeChaine").nameFieldName(FileGroup.FIELD_GROUP_AS_STRING).fieldName(fieldName(FileGroup.FIELD_GROUP,"identifier")).build();
		
		// The group is matched by identifier, so callers pass an identifier rather than a Group
		// entity.
		predicateBuilder().name("idGroupe").fieldName(fieldName(FileGroup.FIELD_GROUP,"identifier")).valueFunction(FileGroupFilter::getGroupIdentifier).build();	
		
		orderBuilder().fieldName(fieldName(FileGroup.FIELD_FILE,"name")).build();
	}
}
