/*
 * Type-checks a NotificationListFragment and returns a new NotificationListFragmentMembersInjector
 * over the app component. The fragment is not kept, so the returned injector receives it again in
 * inject().
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.notification.fragments.NotificationListFragment;

public final class NotificationListFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponentImpl appComponent;

  public NotificationListFragmentSubcomponentFactory(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object notificationListFragment) {
    // fails fast on null or on an instance of another type
    ((NotificationListFragment) notificationListFragment).getClass();
    return new NotificationListFragmentMembersInjector(appComponent);
  }
}
