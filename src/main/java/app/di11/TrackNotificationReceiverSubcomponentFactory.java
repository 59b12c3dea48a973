/*
 * Checks that its argument is a TrackNotificationReceiver and returns a fresh
 * TrackNotificationReceiverInjector holding only the app component. The receiver is not handed to
 * the injector, which gets it again in inject().
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.track_notification.TrackNotificationReceiver;

public final class TrackNotificationReceiverSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponentImpl appComponent;

  public TrackNotificationReceiverSubcomponentFactory(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object trackNotificationReceiver) {
    // fails fast on null or on an instance of another type
    ((TrackNotificationReceiver) trackNotificationReceiver).getClass();
    return new TrackNotificationReceiverInjector(appComponent);
  }
}
