/*
 * Reads a file's content for a given owner and file identifier through FileBytes' named query, and
 * returns Constant.PRIMITIVES_BYTES_ARRAY when the query yields null. All other persistence
 * operations come from the base class, which is built with FileBytes.class.
 */
package ci.gouv.dgbf.system.file.server.impl.persistence;

import ci.gouv.dgbf.extension.core.Constant;
import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.query.SingleResultGetter;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.util.logging.Level;
import java.util.logging.Logger;

import lombok.Getter;

@ApplicationScoped
public class FileBytesPersistence extends AbstractIdentifiablePersistence<FileBytes> {

    private static final Logger LOGGER = Logger.getLogger(FileBytesPersistence.class.getName());

    @Getter @Inject EntityManager entityManager;

    /**
     * name and pluralName are inherited fields that are given French display labels for this
     * entity here.
     */
    protected FileBytesPersistence() {
        super(FileBytes.class);
        name = "octets de fichier";
        pluralName = "octets de fichier";
    }

    /**
     * Binds the owner identifier and the file identifier to the named query, then takes its single
     * byte-array result through SingleResultGetter.
     */
    public byte[] getBytesByOwnerIdentifierByIdentifier(String ownerIdentifier, String identifier) {
        byte[] bytes = new SingleResultGetter<>(entityManager.createNamedQuery(FileBytes.QUERY_READ_BYTES_BY_OWNER_IDENTIFIER_BY_IDENTIFIER_IDENTIFIER, byte[].class)
                .setParameter(File.QUERY_PARAMETER_OWNER_IDENTIFIER, ownerIdentifier)
                .setParameter("identifier", identifier)).get();
        // A null result is replaced by Constant.PRIMITIVES_BYTES_ARRAY, so this method never
        // returns null.
        if(bytes == null)
            bytes = Constant.PRIMITIVES_BYTES_ARRAY;
        // Logged at FINE, so the byte count appears only when that level is enabled.
        LOGGER.log(Level.FINE, "Octets de fichier obtenus par identifiant propri\u00e9taire et identifiant. #{0}", bytes.length);
        return bytes;
    }

}
