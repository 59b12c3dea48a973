/*
 * create casts and null-checks the ReportedPostsActivity, then returns a new
 * ReportedPostsActivityInjector on the same component.
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.feature.norvetra.presentation.reportedpost.ReportedPostsActivity;

public final class ReportedPostsActivitySubcomponentBuilder implements AndroidInjector.Factory {

    public final AppComponentImpl component;

    public ReportedPostsActivitySubcomponentBuilder(AppComponentImpl component) {
        this.component = component;
    }

    @Override public final AndroidInjector create(Object arg) {
        ReportedPostsActivity binder = (ReportedPostsActivity) arg;
        // getClass() makes a null activity fail with NullPointerException.
        binder.getClass();
        return new ReportedPostsActivityInjector(component);
    }
}
