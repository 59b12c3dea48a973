/*
 * Declares a single no-argument call that returns a BelvotraAuthNotesModel directly.
 */
package app.login.data;

import id.belvotra.loginregister.domain.model.BelvotraAuthNotesModel;

public interface AuthNotesSupplier {
    BelvotraAuthNotesModel invoke();
}
