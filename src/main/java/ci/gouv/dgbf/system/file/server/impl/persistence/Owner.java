/*
 * JPA entity for a file owner, stored in TA_PROPRIETAIRE with its code and name as required
 * columns. The identifier and audit fields come from AbstractIdentifiableAuditable. The name
 * constants are public, so queries and mappings can refer to the entity, table and columns without
 * retyping the strings.
 */
package ci.gouv.dgbf.system.file.server.impl.persistence;

import ci.gouv.dgbf.extension.core.segregation.CodableByString;
import ci.gouv.dgbf.extension.core.segregation.NamableByString;
import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * Owner of files, with a code and a name. ENTITY_NAME is the name used in JPQL.
 */
@Entity(name = Owner.ENTITY_NAME)
@Table(name = Owner.TABLE_NAME)
public class Owner extends AbstractIdentifiableAuditable implements CodableByString, NamableByString {

	/**
	 * nullable false makes the generated schema declare the column NOT NULL, so an owner without a
	 * code fails at the database as well as in validation.
	 */
	@Column(name = COLUMN_CODE,nullable = false)
	@Getter @Setter public String code;

	@Column(name = COLUMN_NAME,nullable = false)
	@Getter @Setter public String name;

	public static final String ENTITY_NAME = "Owner";
	public static final String TABLE_NAME = "TA_PROPRIETAIRE";
	public static final String COLUMN_CODE = "code";
	/**
	 * The name property is stored in a column called libelle, not name.
	 */
	public static final String COLUMN_NAME = "libelle";
}
