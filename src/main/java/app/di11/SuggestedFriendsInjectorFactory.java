package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.explore.SuggestedFriendsActivity;

public final class SuggestedFriendsInjectorFactory implements AndroidInjector.Factory<SuggestedFriendsActivity> {
  public final AppComponent2 appComponent;

  public SuggestedFriendsInjectorFactory(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector<SuggestedFriendsActivity> create(SuggestedFriendsActivity arg) {
    // getClass() throws NullPointerException when arg is null. The activity is not stored; the
    // injector keeps only the component.
    arg.getClass();
    return new SuggestedFriendsInjector(appComponent);
  }
}
