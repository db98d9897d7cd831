/*
 * Maps a file group to TA_GROUPE. It declares no fields of its own, and FileGroup rows link files
 * to it.
 */
package ci.gouv.dgbf.system.file.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;

import jakarta.persistence.Entity;
import jakarta.persistence.Table;

@Entity(name = Group.ENTITY_NAME)
@Table(name = Group.TABLE_NAME)
public class Group extends AbstractIdentifiableAuditable {

	public static final String ENTITY_NAME = "Group";
	public static final String TABLE_NAME = "TA_GROUPE";
}
