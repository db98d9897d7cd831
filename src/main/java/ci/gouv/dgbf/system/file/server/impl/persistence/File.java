/*
 * Maps a stored file's metadata (name, content type, hash, byte count and owner) to a table whose
 * columns are all fixed once inserted. It also carries non-persisted fields for raw bytes and text
 * forms of values, and defines two named count queries restricted to one owner: one matches the
 * file identifier and one matches the hash. The hash query checks the same owner-and-hash pair
 * that the table's unique constraint guards.
 */
package ci.gouv.dgbf.system.file.server.impl.persistence;

import ci.gouv.dgbf.extension.core.segregation.NamableByString;
import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.NamedQueries;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;
import jakarta.persistence.UniqueConstraint;

import lombok.Getter;
import lombok.Setter;

/**
 * One owner can hold a given hash only once, but different owners may share it.
 */
@Entity(name = File.ENTITY_NAME)
@Table(
        name = File.TABLE_NAME,
        uniqueConstraints = {@UniqueConstraint(name = "UK1_proprietaire_hash",columnNames = {File.COLUMN_OWNER,File.COLUMN_HASH})}
)
@NamedQueries({
        @NamedQuery(name = File.QUERY_COUNT_BY_OWNER_IDENTIFIER_BY_IDENTIFIER_IDENTIFIER, query = File.QUERY_COUNT_BY_OWNER_IDENTIFIER_BY_IDENTIFIER_VALUE)
        ,@NamedQuery(name = File.QUERY_COUNT_BY_OWNER_IDENTIFIER_BY_HASH_IDENTIFIER, query = File.QUERY_COUNT_BY_OWNER_IDENTIFIER_BY_HASH_VALUE)
})
public class File extends AbstractIdentifiableAuditable implements NamableByString {

    // updatable = false on this and every other mapped column keeps them out of UPDATE statements,
    // so later changes to these fields on a loaded entity are not written to the database.
    @Column(name = COLUMN_NAME,nullable = false,updatable = false)
    @Getter @Setter public String name;

    @Column(name = COLUMN_CONTENT_TYPE,nullable = false,updatable = false)
    @Getter @Setter public String contentType;

    @Column(name = COLUMN_HASH,nullable = false,updatable = false)
    @Getter @Setter public String hash;

    // Held as an Integer, so the stored byte count cannot exceed Integer.MAX_VALUE, about 2 GiB.
    @Column(name = COLUMN_NUMBER_OF_BYTES,nullable = false,updatable = false)
    @Getter @Setter public Integer numberOfBytes;

    // Every file must have one owner (nullable = false) and cannot move to another owner later;
    // many files can point to the same owner.
    @ManyToOne
    @JoinColumn(name = COLUMN_OWNER,nullable = false,updatable = false)
    @Getter @Setter public Owner owner;

    // Transient fields are never stored: bytes holds the content in memory, and the three fields
    // below hold text or identifier forms next to the mapped values.
    @Transient @Getter @Setter public byte[] bytes;
    @Transient @Getter @Setter public String numberOfBytesAsString;
    @Transient @Getter @Setter public String ownerIdentifier;
    @Transient @Getter @Setter public String ownerAsString;

    // FIELD_ constants name Java properties and COLUMN_ constants name database columns, so
    // renaming a field means updating its constant too.
    public static final String FIELD_NAME = "name";
    public static final String FIELD_CONTENT_TYPE = "contentType";
    public static final String FIELD_HASH = "hash";
    public static final String FIELD_NUMBER_OF_BYTES = "numberOfBytes";
    public static final String FIELD_NUMBER_OF_BYTES_AS_STRING = "numberOfBytesAsString";
    public static final String FIELD_OWNER = "owner";
    public static final String FIELD_OWNER_IDENTIFIER = "ownerIdentifier";
    public static final String FIELD_OWNER_AS_STRING = "ownerAsString";
    public static final String JSON_BYTES_COUNT = "bytesCount";
    public static final String JSON_BYTES_COUNT_AS_STRING = "bytesCountAsString";

    public static final String ENTITY_NAME = "File";

    public static final String TABLE_NAME = "TA_FICHIER";

    public static final String COLUMN_NAME = "nom";
    public static final String COLUMN_CONTENT_TYPE = "type_contenu";
    public static final String COLUMN_HASH = "hash";
    public static final String COLUMN_NUMBER_OF_BYTES = "nombre_octets";
    public static final String COLUMN_OWNER = "proprietaire";

    // FileBytes uses this parameter name in its own query as well, so renaming it changes both
    // entities' queries.
    public static final String QUERY_PARAMETER_OWNER_IDENTIFIER = "ownerIdentifier";
    public static final String QUERY_COUNT_BY_OWNER_IDENTIFIER_BY_IDENTIFIER_IDENTIFIER = ENTITY_NAME+".countByOwnerIdentifierByIdentifier";
    // Counts rows that match both the identifier and the owner's identifier; for example, file X
    // of owner A counts 1 for (A, X) and 0 for (B, X).
    public static final String QUERY_COUNT_BY_OWNER_IDENTIFIER_BY_IDENTIFIER_VALUE = "SELECT COUNT(t) FROM " + ENTITY_NAME+" t "
            + "WHERE t.identifier = :identifier AND t.owner.identifier = :"+QUERY_PARAMETER_OWNER_IDENTIFIER;
    public static final String QUERY_COUNT_BY_OWNER_IDENTIFIER_BY_HASH_IDENTIFIER = ENTITY_NAME+".countByOwnerIdentifierByHash";
    // FIELD_HASH also serves as the parameter name here; the count tells whether this owner
    // already holds a file with the given hash.
    public static final String QUERY_COUNT_BY_OWNER_IDENTIFIER_BY_HASH_VALUE = "SELECT COUNT(t) FROM " + ENTITY_NAME+" t "
            + "WHERE t.owner.identifier =:"+QUERY_PARAMETER_OWNER_IDENTIFIER+" AND t.hash = :"+FIELD_HASH;

}
