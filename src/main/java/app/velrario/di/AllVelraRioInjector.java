/*
 * Injects AllVelraRioFragment from a VelraRioComponent. The component's analytics-tracker and
 * remote-config providers feed a NavigationCallbacksFactory. Its product is both set as the
 * fragment's presenter and returned by getDependencies.
 */
package app.velrario.di;

import app.di.navigation.NavigationCallbacksFactory;
import app.highlight.NavigationCallbacks;
import app.highlight.nav.HighlightNavigator;

import id.belvotra.product_highlight.presentation.all_highlight.AllVelraRioFragment;

public final class AllVelraRioInjector implements HighlightNavigator {
    public javax.inject.Provider<NavigationCallbacks> viewModelProvider;

    public AllVelraRioInjector(VelraRioComponent component) {
        VelraRioComponent.AppDataProvider appDataProvider = component.injectorProvider;
        VelraRioComponent.SessionProvider sessionProvider = component.sessionProvider;
        // DoubleCheck creates the NavigationCallbacks on the first get() and caches it, so inject
        // and getDependencies share one instance.
        this.viewModelProvider = dagger.internal.DoubleCheck.provider(new NavigationCallbacksFactory(appDataProvider, sessionProvider, 4));
    }

    @Override
    public void inject(AllVelraRioFragment allVelraRioFragment) {
        allVelraRioFragment.presenter = this.viewModelProvider.get();
    }

    @Override
    public NavigationCallbacks getDependencies() {
        return this.viewModelProvider.get();
    }
}
