/*
 * Holds the file checks used by the create and read operations. Each check appends a French
 * message to the caller's StringList, and several log their outcome at FINER. The boolean ones
 * report whether a problem was recorded. validateBytesAndHash chains the emptiness check with the
 * duplicate-content check and returns the computed hash for the caller to store.
 */
package ci.gouv.dgbf.system.file.server.impl.business.file;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableValidator;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.system.file.server.api.FileFilter;
import ci.gouv.dgbf.system.file.server.impl.business.owner.OwnerValidator;
import ci.gouv.dgbf.system.file.server.impl.persistence.File;
import ci.gouv.dgbf.system.file.server.impl.persistence.FilePersistence;
import ci.gouv.dgbf.system.file.server.impl.persistence.Owner;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.Optional;
import java.util.function.Function;
import java.util.logging.Level;
import java.util.logging.Logger;

import lombok.Getter;

@ApplicationScoped
public class FileValidator extends AbstractIdentifiableValidator<File> {
	private static final Logger LOGGER = Logger.getLogger(FileValidator.class.getName());

	@Inject @Getter FilePersistence persistence;
	@Inject OwnerValidator ownerValidator;

	boolean validateBelonging(Owner owner, File file, StringList messages) {
		// Count stays 0 when either owner or file is null, so a missing side is reported as not
		// belonging. For example, owner A asking about a file of owner B also counts 0.
		Long count = 0L;

		if (owner != null && file != null) {
			count = this.persistence.countByOwnerIdentifierByIdentifier(owner.getIdentifier(), file.getIdentifier());
		}
		boolean doesNotBelong = messages.addIfTrue(count == 0,
			"Le propriétaire ne possède pas le fichier");

		LOGGER.log(Level.FINER,
			"Appartenance fichier validée. identifiant propriétaire = {0}, identifiant fichier = {1}, n''appartient pas = {2}",
			new Object[]{owner == null? null : owner.getIdentifier(),file == null? null : file.getIdentifier() , doesNotBelong});

		return doesNotBelong;
	}


	boolean validateNameBlank(String name, StringList messages) {
		boolean isBlank = messages.addIfBlank(name, "Le nom du fichier est obligatoire");

		LOGGER.log(Level.FINER,
			"Blanc du nom validé. nom = {0}, est blanc = {1}",
			new Object[]{name, isBlank});

		return isBlank;
	}

	boolean validateBytesEmpty(byte[] bytes, StringList messages) {
		boolean isEmpty = messages.addIfPrimitivesBytesArrayEmpty(bytes, "Le contenu du fichier est obligatoire");

		LOGGER.log(Level.FINER,
			"Vide du contenu validé. nombre octets = {0}, est vide = {1}",
			new Object[]{bytes == null ? 0 : bytes.length, isEmpty});

		return isEmpty;
	}

	boolean validateHash(String ownerIdentifier, String hash, StringList messages) {
		// Duplicates are counted per owner. The same content already stored under a different
		// owner gives a count of 0 and passes.
		var hashCount = this.persistence.countByOwnerIdentifierByHash(ownerIdentifier, hash);
		return messages.addIfGreaterThan(hashCount.intValue(), 0,"Le contenu du fichier existe déja");
	}

	String validateBytesAndHash(String ownerIdentifier, byte[] bytes, StringList messages, Function<byte[], String> hashComputationFunction) {
		String hash = null;

		// When the content is reported empty, hashing and the duplicate check are skipped and null
		// is returned. A duplicate still returns its hash, with the message added.
		boolean isBytesArrayEmpty = validateBytesEmpty(bytes, messages);
		if (!isBytesArrayEmpty) {
			hash = hashComputationFunction.apply(bytes);
			validateHash(ownerIdentifier, hash, messages);
		}
		return hash;
	}

	/**
	 * The two checks are independent. A filter with only an owner identifier checks only the
	 * owner, and one with neither adds no message.
	 */
	public void validate(FilterDto filter, StringList messages){
		Optional.ofNullable(FileFilter.getIdentifier(filter)).ifPresent(identifier -> {
			// Vérifier que le fichier existe par son identifiant
			this.validateInstanceExistenceByIdentifier(identifier, true, messages);
		});

		Optional.ofNullable(FileFilter.getOwnerIdentifier(filter)).ifPresent(identifier -> {
			// validate le propriétaire de  l'identifiant
			this.ownerValidator.validateInstanceExistenceByIdentifier(identifier, true, messages);
		});
	}
}
