/*
 * Builds dynamic queries over File rows. The constructor fixes the entity name and tuple aliases.
 * postConstruct registers projections, a bytes join, filter predicates and sort orders through the
 * inherited builders. buildJoins adds the file-group join when a group filter is set. The idGroupe
 * predicate reads through the fg alias, which exists only because of that join, so both must keep
 * using fileGroupVariable.
 */
package ci.gouv.dgbf.system.file.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.query.AbstractDynamicQuery;
import ci.gouv.dgbf.extension.server.persistence.query.DynamicQueryParameters;
import ci.gouv.dgbf.system.file.server.api.FileFilter;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.util.Set;

import lombok.Getter;

@ApplicationScoped
public class FileDynamicQuery extends AbstractDynamicQuery<File> {
	
	@Getter @Inject EntityManager entityManager;
	/**
	 * These strings are aliases: fb is shared by the bytes projection and the FileBytes join, and
	 * fg by the group predicate and the join built in buildJoins.
	 */
	String fileBytesVariable,groupVariable,fileGroupVariable;
	
	public FileDynamicQuery() {
		super(File.class);
		entityName = File.ENTITY_NAME;
		fileBytesVariable = "fb";
		groupVariable = "g";
		fileGroupVariable = "fg";
	}
	
	@PostConstruct
	void postConstruct() {
		projectionBuilder().name("identifiant").fieldName("identifier").build();
		projectionBuilder().name("nom").fieldName("name").build();
		projectionBuilder().name("typeContenu").fieldName("contentType").build();
		// The bytes are read from the fb alias rather than from the file itself, so this
		// projection relies on the FileBytes join registered below.
		projectionBuilder().name("octets").tupleVariableName(fileBytesVariable).fieldName("bytes").build();
		// The result consumer stores the byte count as a formatted string in numberOfBytesAsString
		// instead of a raw number.
		projectionBuilder().name("nombreOctetsChaine").fieldName("numberOfBytes")
			.resultConsumer((fileResult,resultReader) -> fileResult.numberOfBytesAsString = resultReader.getNextAsIntegerFormatted())
			.build();
		projectionBuilder().name("idProprietaire").nameFieldName("ownerIdentifier").fieldName(fieldName("owner","identifier")).build();
		projectionBuilder().name("proprietaireChaine").nameFieldName("ownerAsString").fieldName(fieldName("owner","name")).build();
		
		// The FileBytes join is tied to the octets projection through the shared fb alias.
		joinBuilder().entityName(FileBytes.ENTITY_NAME).tupleVariableName(fileBytesVariable).projectionsNames("octets")
			.build();
		
		predicateBuilder().name("identifiant").fieldName("identifier").valueFunction(FileFilter::getIdentifier).build();
		predicateBuilder().name("idProprietaire").fieldName(fieldName("owner","identifier"))
			.valueFunction(FileFilter::getOwnerIdentifier).build();	
		predicateBuilder().name("idGroupe").tupleVariableName(fileGroupVariable).fieldName(fieldName(FileGroup.FIELD_GROUP,"identifier"))
			.valueFunction(FileFilter::getGroupIdentifier).build();	
		predicateBuilder().name("hash").fieldName("hash").valueFunction(FileFilter::getHash).build();	
		
		// The sort keys are registered as owner name, then owner code, then file name.
		orderBuilder().fieldName(fieldName("owner","name")).build();
		orderBuilder().fieldName(fieldName("owner","code")).build();
		orderBuilder().fieldName("name").build();
	}
	
	/**
	 * For example, a filter whose group identifier is set adds JOIN FileGroup fg ON fg.file =
	 * followed by the root alias. A null group identifier adds no join.
	 */
	@Override
	protected void buildJoins(DynamicQueryParameters<File> parameters, Set<String> joins) {
		// The base joins are built first, so this override only adds to them.
		super.buildJoins(parameters, joins);
		// The group predicate needs the file-group association joined in
		if(FileFilter.getGroupIdentifier(parameters.getFilter()) != null)
			joins.add(String.format("JOIN %1$s %2$s ON %2$s.%3$s = %4$s",FileGroup.ENTITY_NAME,fileGroupVariable,FileGroup.FIELD_FILE,variableName));
	}
}
