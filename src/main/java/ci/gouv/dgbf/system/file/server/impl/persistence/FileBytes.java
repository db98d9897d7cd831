/*
 * Stores a file's raw content in its own table, apart from File's metadata, and reads it back only
 * when the owner identifier matches. The named query links a content row to the File row that has
 * the same identifier, and from there reaches that file's owner.
 */
package ci.gouv.dgbf.system.file.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Lob;
import jakarta.persistence.NamedQueries;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Table;
import jakarta.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Entity(name = FileBytes.ENTITY_NAME)
@Table(name = FileBytes.TABLE_NAME)
@NamedQueries({
        @NamedQuery(name = FileBytes.QUERY_READ_BYTES_BY_OWNER_IDENTIFIER_BY_IDENTIFIER_IDENTIFIER, query = FileBytes.QUERY_READ_BYTES_BY_OWNER_IDENTIFIER_BY_IDENTIFIER_VALUE)
})
@Accessors(fluent = true)
public class FileBytes extends AbstractIdentifiableAuditable {

    // @Lob allows large content; nullable = false and @NotNull both reject missing content, one in
    // the schema and one through bean validation, and updatable = false keeps the content fixed
    // after insert. The class-level fluent accessors expose it as bytes() and bytes(value).
    @Lob
    @NotNull
    @Column(name = COLUMN_BYTES,nullable = false,updatable = false)
    @Getter @Setter public byte[] bytes;

    public static final String ENTITY_NAME = "FileBytes";

    public static final String TABLE_NAME = "TA_CONTENU";

    public static final String FIELD_BYTES = "bytes";

    public static final String COLUMN_BYTES = "octets";

    public static final String QUERY_READ_BYTES_BY_OWNER_IDENTIFIER_BY_IDENTIFIER_IDENTIFIER = ENTITY_NAME+".readBytesByOwnerIdentifierByIdentifier";
    // Returns only the content column; because of the join, owner A asking for a file that belongs
    // to owner B gets no row, even when the identifier exists.
    public static final String QUERY_READ_BYTES_BY_OWNER_IDENTIFIER_BY_IDENTIFIER_VALUE = "SELECT t.bytes FROM " + ENTITY_NAME+" t "
            + "JOIN "+File.ENTITY_NAME+" f ON f.identifier = t.identifier "
            + "WHERE t.identifier = :identifier AND f.owner.identifier = :"+File.QUERY_PARAMETER_OWNER_IDENTIFIER;

}
