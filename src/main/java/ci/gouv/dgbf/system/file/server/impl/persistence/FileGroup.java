/*
 * Maps the link table between a file and a group. Each row holds one mandatory file and one
 * mandatory group, and the unique constraint on the two columns allows each pair at most once. The
 * transient fields have no columns: FileGroupDynamicQuery fills them through the FIELD_ names, and
 * FileGroupPersistence runs the named query declared here.
 */
package ci.gouv.dgbf.system.file.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;

import jakarta.persistence.Entity;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.NamedQueries;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;
import jakarta.persistence.UniqueConstraint;
import jakarta.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Entity(name = FileGroup.ENTITY_NAME)
@Table(name = FileGroup.TABLE_NAME
	, uniqueConstraints = {
			@UniqueConstraint(name = "UK1_FICHIER_GROUPE",columnNames = {FileGroup.COLUMN_FILE,FileGroup.COLUMN_GROUP})
		}
	)
@NamedQueries(value = {
		@NamedQuery(name = FileGroup.QUERY_READ_BY_GROUP_IDENTIFIER,query = FileGroup.QUERY_READ_BY_GROUP_VALUE)
	})
public class FileGroup extends AbstractIdentifiableAuditable {
	
	@ManyToOne @NotNull
	@JoinColumn(name = COLUMN_FILE,nullable = false)
	@Getter @Setter public File file;
	
	@ManyToOne @NotNull
	@JoinColumn(name = COLUMN_GROUP,nullable = false)
	@Getter @Setter public Group group;
	
	// Transient fields are not persisted. They carry projected identifiers and display names in
	// query results.
	@Transient @Getter @Setter public String fileIdentifier;
	
	@Transient @Getter @Setter public String fileAsString;
	
	@Transient @Getter @Setter public String groupIdentifier;
	
	@Transient @Getter @Setter public String groupAsString;
	
	@Transient @Getter @Setter public String fileOwnerIdentifier;
	
	public static final String FIELD_FILE = "file";
	public static final String FIELD_FILE_IDENTIFIER = "fileIdentifier";
	public static final String FIELD_FILE_AS_STRING = "fileAsString";
	public static final String FIELD_FILE_OWNER_IDENTIFIER = "fileOwnerIdentifier";
	public static final String FIELD_GROUP = "group";
	public static final String FIELD_GROUP_IDENTIFIER = "groupIdentifier";
	public static final String FIELD_GROUP_AS_STRING = "groupAsString";
	
	public static final String ENTITY_NAME = "FileGroup";
	public static final String TABLE_NAME = "TA_FICHIER_GROUPE";
	public static final String COLUMN_FILE = "FICHIER";
	public static final String COLUMN_GROUP = "GROUPE";
	
	// The parameter name reuses the field name, so the query compares the group association with a
	// Group entity bound under group.
	public static final String QUERY_PARAMETER_GROUP = FIELD_GROUP;
	public static final String QUERY_READ_BY_GROUP_IDENTIFIER = ENTITY_NAME+".readByGroup";
	// This resolves to SELECT t FROM FileGroup t WHERE t.group = :group.
	public static final String QUERY_READ_BY_GROUP_VALUE = "SELECT t FROM "+ENTITY_NAME+" t WHERE t."+QUERY_PARAMETER_GROUP+" = :"+QUERY_PARAMETER_GROUP;

}
