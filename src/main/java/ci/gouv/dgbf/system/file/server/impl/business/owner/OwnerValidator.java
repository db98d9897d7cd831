/*
 * Validates Owner entities as records that have an identifier, a code and a name, relying on the
 * inherited validator and the owner persistence.
 */
package ci.gouv.dgbf.system.file.server.impl.business.owner;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableCodableNamableValidator;
import ci.gouv.dgbf.system.file.server.impl.persistence.Owner;
import ci.gouv.dgbf.system.file.server.impl.persistence.OwnerPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class OwnerValidator extends AbstractIdentifiableCodableNamableValidator<Owner> {

    /**
     * The field is private, so the generated getter is the only way to reach this persistence.
     */
    @Getter @Inject private OwnerPersistence persistence;

}
