/*
 * Registers a group from two strings and a registration model, returning an untyped Flow.
 */
package app.di.providers2;

import kotlinx.coroutines.flow.Flow;

import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel;

public interface GroupRegistrationRepository {
    Flow registerGroup(String first, String second, GroupRegistrationUiModel groupRegistrationUiModel);
}
