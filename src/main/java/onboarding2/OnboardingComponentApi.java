/*
 * Lists the five onboarding dependencies a caller can obtain; in OnboardingComponent each getter
 * returns an instance cached by a scoped provider.
 */
package onboarding2;

import forceupdate.ForceUpdateChecker;
import app.login.data.AuthNotesSupplier;
import app.login.data.ResultCallback;
import app.login.data.StringSupplier;
import app.remoteconfig2.PhoneNumberProvider;

public interface OnboardingComponentApi {
  AuthNotesSupplier getAuthNotesSupplier();

  StringSupplier getStringSupplier();

  ForceUpdateChecker getForceUpdateChecker();

  ResultCallback getResultCallback();

  PhoneNumberProvider getPhoneNumberProvider();
}
