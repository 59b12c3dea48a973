/*
 * Supplies the register confirmation config model via a no-argument invoke.
 */
package app.di.providers2;

import id.belvotra.xarisanv2.domain.model.GarveroRegisterConfirmationConfigUiModel;

public interface RegisterConfigProvider {
    GarveroRegisterConfirmationConfigUiModel invoke();
}
