/*
 * Injects a ForceUpdateActivity with two values: a NetworkPhaseInterceptor from locationModule and
 * a ForceUpdateChecker from settingsComponent. Each goes through ViewUtils.checkNotNull before it
 * is assigned.
 */
package app.di11;

import dagger.android.AndroidInjector;
import app.logging.ViewUtils;
import id.belvotra.social.view.login.ForceUpdateActivity;
import app.network5.NetworkPhaseInterceptor;
import forceupdate.ForceUpdateChecker;

public final class ForceUpdateActivityInjector implements AndroidInjector {
  public final AppComponentImpl component;

  public ForceUpdateActivityInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    ForceUpdateActivity forceUpdateActivity = (ForceUpdateActivity) instance;
    NetworkPhaseInterceptor networkPhaseInterceptor = component.locationModule.getNetworkPhaseInterceptor();
    ViewUtils.checkNotNull(networkPhaseInterceptor);
    // The interceptor is stored before the checker is fetched, so if getForceUpdateChecker()
    // throws, authInterceptor is already set.
    forceUpdateActivity.authInterceptor = networkPhaseInterceptor;
    ForceUpdateChecker forceUpdateChecker = component.settingsComponent.getForceUpdateChecker();
    ViewUtils.checkNotNull(forceUpdateChecker);
    forceUpdateActivity.getForceUpdateConfigUseCase = forceUpdateChecker;
  }
}
