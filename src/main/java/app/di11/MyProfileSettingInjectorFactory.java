/*
 * Makes MyProfileSettingInjector instances for MyProfileSettingBottomSheetFragment. Each create()
 * returns a new one over the same app component.
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.my_profile_setting.MyProfileSettingBottomSheetFragment;

public final class MyProfileSettingInjectorFactory implements AndroidInjector.Factory<MyProfileSettingBottomSheetFragment> {
  public final AppComponentImpl appComponent;

  public MyProfileSettingInjectorFactory(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector<MyProfileSettingBottomSheetFragment> create(
      MyProfileSettingBottomSheetFragment arg) {
    // Throws NullPointerException when the fragment is null, before any injector exists.
    arg.getClass();
    return new MyProfileSettingInjector(appComponent);
  }
}
