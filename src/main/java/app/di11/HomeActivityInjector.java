package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.home.HomeActivity;

/**
 * Fills the injected fields of a HomeActivity from the shared AppComponentImpl: those it inherits
 * from BaseNavigationActivity, as BaseNavigationActivityInjector fills them, then its own.
 */
public final class HomeActivityInjector implements AndroidInjector<HomeActivity> {
    public final AppComponentImpl component;

    public HomeActivityInjector(AppComponentImpl appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(HomeActivity obj) {
        new BaseNavigationActivityInjector(component).inject(obj);
        obj.homeDataObserver = component.homeDataObserverProvider.get();
        obj.briteRiaRepository = component.briteRiaRepositoryProvider.get();
        obj.contentService = component.contentServiceProvider.get();
        obj.serviceWrapper = component.socialServiceWrapper.get();
    }
}
