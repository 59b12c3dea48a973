package id.belvotra.social.models.my_profile_setting.mapper;

import app.core.TypedProvider;
import app.dispatch.DispatcherProvider;
import inject.InstanceProvider;

/**
 * Each get() resolves the dispatcher provider again and builds a new mapper, so callers never
 * share one instance through this factory.
 */
public final class MyProfileSettingResponseMapper_Factory implements TypedProvider<MyProfileSettingResponseMapper> {
  private final InstanceProvider<DispatcherProvider> dispatcherProvider;

  public MyProfileSettingResponseMapper_Factory(InstanceProvider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MyProfileSettingResponseMapper get() {
    return newInstance(dispatcherProvider.get());
  }

  public static MyProfileSettingResponseMapper_Factory create(
      InstanceProvider<DispatcherProvider> dispatcherProvider) {
    return new MyProfileSettingResponseMapper_Factory(dispatcherProvider);
  }

  public static MyProfileSettingResponseMapper newInstance(DispatcherProvider dispatcherProvider) {
    return new MyProfileSettingResponseMapper(dispatcherProvider);
  }
}
