/*
 * Supplies MyProfileSettingResponseMapper instances to Dagger, each built around a
 * DispatcherProvider taken from the injected provider. create wraps that provider once, and every
 * get call then resolves it again and builds a fresh mapper through newInstance. Code can also
 * call newInstance directly with a ready dispatcher.
 */
package id.belvotra.social.models.my_profile_setting.mapper;

import dagger.internal.Factory;
import app.dispatch.DispatcherProvider;
import javax.inject.Provider;

public final class MyProfileSettingResponseMapper_Factory implements Factory<MyProfileSettingResponseMapper> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public MyProfileSettingResponseMapper_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MyProfileSettingResponseMapper get() {
    return newInstance(dispatcherProvider.get());
  }

  public static MyProfileSettingResponseMapper_Factory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new MyProfileSettingResponseMapper_Factory(dispatcherProvider);
  }

  public static MyProfileSettingResponseMapper newInstance(DispatcherProvider dispatcherProvider) {
    return new MyProfileSettingResponseMapper(dispatcherProvider);
  }
}
