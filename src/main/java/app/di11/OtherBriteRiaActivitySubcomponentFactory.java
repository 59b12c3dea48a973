package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.leader_profile.OtherBriteRiaActivity;

/**
 * create() returns a new OtherBriteRiaActivityInjector on every call. The activity argument
 * is only type-checked and is never passed to the injector.
 */
public final class OtherBriteRiaActivitySubcomponentFactory
    implements AndroidInjector.Factory {
  public final AppComponentImpl appComponent;

  public OtherBriteRiaActivitySubcomponentFactory(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object otherBriteRiaActivity) {
    // fails fast on null or on an instance of another type
    ((OtherBriteRiaActivity) otherBriteRiaActivity).getClass();
    return new OtherBriteRiaActivityInjector(appComponent);
  }
}
