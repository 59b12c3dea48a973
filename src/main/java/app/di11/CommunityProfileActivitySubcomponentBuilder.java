/*
 * create verifies the CommunityProfileActivity instance and returns a
 * CommunityProfileActivityInjector on the same component. Injection happens later, in that
 * injector's inject.
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.community_profile.CommunityProfileActivity;

public final class CommunityProfileActivitySubcomponentBuilder implements AndroidInjector.Factory {

    public final AppComponentImpl component;

    public CommunityProfileActivitySubcomponentBuilder(AppComponentImpl component) {
        this.component = component;
    }

    @Override public final AndroidInjector create(Object arg) {
        CommunityProfileActivity binder = (CommunityProfileActivity) arg;
        // Forces a NullPointerException on null input.
        binder.getClass();
        return new CommunityProfileActivityInjector(component);
    }
}
