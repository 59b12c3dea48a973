/*
 * Declares a no-argument call returning an ApiResult that wraps a List of OnboardingScreenModel.
 */
package app.login.data;

import app.mapping.ApiResult;
import id.belvotra.loginregister.domain.model.OnboardingScreenModel;
import java.util.List;

public interface ResultSupplier {
    ApiResult<List<OnboardingScreenModel>> invoke();
}
