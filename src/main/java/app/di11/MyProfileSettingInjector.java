/*
 * Gives a MyProfileSettingBottomSheetFragment a new view model and an analytics tracker. The view
 * model comes from a chain of private factories. The view model wraps a use case, the use case
 * wraps a repository and a dispatcher provider, and the repository takes remote config, a
 * dispatcher provider and a response mapper. Nothing is cached, so each injection builds the whole
 * chain again.
 */
package app.di11;

import dagger.internal.Preconditions;
import config.RemoteConfig;
import dagger.android.AndroidInjector;
import app.dispatch.DispatcherProvider;
import id.belvotra.social.models.my_profile_setting.mapper.MyProfileSettingResponseMapper;
import id.belvotra.social.repository.MyProfileSettingRepository;
import id.belvotra.social.usecases.GetRootNodeMyProfileSettingUseCase;
import id.belvotra.social.view.my_profile_setting.MyProfileSettingBottomSheetFragment;
import id.belvotra.social.view.my_profile_setting.MyProfileSettingViewModel;
import analytics2.AnalyticsTracker;

public final class MyProfileSettingInjector implements AndroidInjector<MyProfileSettingBottomSheetFragment> {
  public final AppComponentImpl appComponent;

  public MyProfileSettingInjector(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(MyProfileSettingBottomSheetFragment instance) {
    injectMyProfileSettingBottomSheetFragment(instance);
  }

  private MyProfileSettingBottomSheetFragment injectMyProfileSettingBottomSheetFragment(
      MyProfileSettingBottomSheetFragment instance) {
    // The view model is built before the analytics lookup, so a failure in the chain leaves both
    // fields unset.
    instance.viewModel = myProfileSettingViewModel();
    AnalyticsTracker eventAnalytics = appComponent.contextProvider.getAnalyticsTracker();
    Preconditions.checkNotNull(eventAnalytics);
    instance.analytics = eventAnalytics;
    return instance;
  }

  private MyProfileSettingViewModel myProfileSettingViewModel() {
    return new MyProfileSettingViewModel(getRootNodeMyProfileSettingUseCase());
  }

  /**
   * The repository is built before this method's own dispatcher lookup. getDispatcherProvider()
   * therefore runs in this order: repository, then mapper, then use case.
   */
  private GetRootNodeMyProfileSettingUseCase getRootNodeMyProfileSettingUseCase() {
    MyProfileSettingRepository repository = myProfileSettingRepository();
    // getDispatcherProvider() runs three times per injection, once each for the use case, the
    // repository and the mapper. They share a dispatcher only if the module returns the same
    // object.
    DispatcherProvider dispatcherProvider = appComponent.applicationContext.getDispatcherProvider();
    Preconditions.checkNotNull(dispatcherProvider);
    return new GetRootNodeMyProfileSettingUseCase(repository, dispatcherProvider);
  }

  private MyProfileSettingRepository myProfileSettingRepository() {
    // remoteConfig goes into the repository with no null check, unlike the dispatcher providers.
    RemoteConfig remoteConfig = appComponent.remoteConfigProvider.get();
    DispatcherProvider dispatcherProvider = appComponent.applicationContext.getDispatcherProvider();
    Preconditions.checkNotNull(dispatcherProvider);
    // Java evaluates the arguments left to right, so the mapper and its dispatcher lookup come
    // after the repository's own dispatcher.
    return new MyProfileSettingRepository(remoteConfig, dispatcherProvider, myProfileSettingResponseMapper());
  }

  private MyProfileSettingResponseMapper myProfileSettingResponseMapper() {
    DispatcherProvider dispatcherProvider = appComponent.applicationContext.getDispatcherProvider();
    Preconditions.checkNotNull(dispatcherProvider);
    return new MyProfileSettingResponseMapper(dispatcherProvider);
  }
}
