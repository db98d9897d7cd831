/*
 * Validates FileGroup instances through the generic identifiable validator, adding only the
 * FileGroup persistence through a Lombok getter; the create and delete businesses for file groups
 * use it as their validator.
 */
package ci.gouv.dgbf.system.file.server.impl.business.group;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableValidator;
import ci.gouv.dgbf.system.file.server.impl.persistence.FileGroup;
import ci.gouv.dgbf.system.file.server.impl.persistence.FileGroupPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class FileGroupValidator extends AbstractIdentifiableValidator<FileGroup> {

    @Inject @Getter private FileGroupPersistence persistence;
}
