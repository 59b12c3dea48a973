/*
 * Builder that checks a CommunityListsActivity and returns a CommunityListsActivityInjector on the
 * same component, which then fills it.
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.community.CommunityListsActivity;

public final class CommunityListsActivitySubcomponentBuilder implements AndroidInjector.Factory {

    public final AppComponentImpl component;

    public CommunityListsActivitySubcomponentBuilder(AppComponentImpl component) {
        this.component = component;
    }

    @Override public final AndroidInjector create(Object arg) {
        CommunityListsActivity binder = (CommunityListsActivity) arg;
        // Throws NullPointerException for a null activity, since the cast accepts null.
        binder.getClass();
        return new CommunityListsActivityInjector(component);
    }
}
