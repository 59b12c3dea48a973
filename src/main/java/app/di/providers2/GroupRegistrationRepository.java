package app.di.providers2;

import app.flow.Flow3;

import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel;

public interface GroupRegistrationRepository {
    /**
     * Returns a flow directly; with no continuation, the call cannot suspend.
     */
    Flow3 registerGroup(String first, String second, GroupRegistrationUiModel groupRegistrationUiModel);
}
