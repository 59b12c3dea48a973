/*
 * Builds one of several unrelated bindings from a single provider, chosen by the id fixed at
 * construction. get() casts the provider's value to the type that id's constructor needs, then
 * casts the result to T. The caller must pair each id with a provider of the matching type and
 * with the right T, and every call builds a new object.
 */
package app.auth.otp;

import app.banner.network.GaldeVioV2Api;
import app.contacts.data.EventDao;
import app.di.providers.ValleVelListMapper;
import app.mapping.Mapper;
import app.media.files.UrlConfigAdapter;
import app.productreview.ProductReviewRepository;
import app.productreview.ReviewDiscussionApi;
import app.productreview.usecase.ProductReviewDataHolder;
import app.productreview.usecase.ReviewReportUseCase;
import app.settings.SettingsStore;
import app.voucher4.GarveroVoucherValidator;
import catalog.inspiration.InspirationVisibilityFlag;
import config.RemoteConfig;
import id.belvotra.menutile.usecase.UpdateLocalExperimentsUseCaseImpl;
import repository.BelvotraAuthServiceRepository;
import repository3.ExperimentRepository;
import retrofit2.Retrofit;
import voucher2.VoucherApi;

import dagger.internal.Factory;

import events.EventDataSourceImpl;

import javax.inject.Provider;

/**
 * Switching provider: the id picks the binding that get() builds on the provider.
 */
public final class VoucherCacheFactory<T> implements Factory<T> {
  private final Provider<?> provider;
  private final int id;

  public VoucherCacheFactory(Provider<?> provider, int id) {
    this.provider = provider;
    this.id = id;
  }

  /**
   * Because T is erased, the (T) casts are not checked here. The cast on the provider's value is
   * checked, and it throws ClassCastException if the value has another type.
   */
  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    // The handled ids are 0 to 3, 5 to 9 and 14, and any other id, such as 4 or 10 to 13, throws
    // AssertionError. For example, id 5 needs a provider of a SettingsStore and yields a
    // UrlConfigAdapter.
    switch (id) {
      case 0:
        return (T) new OtpRepositoryImpl((BelvotraAuthServiceRepository) provider.get());
      case 1:
        return (T) ((Retrofit) provider.get()).create(GaldeVioV2Api.class);
      case 5:
        return (T) new UrlConfigAdapter((SettingsStore) provider.get());
      case 14:
        return (T) new GarveroVoucherValidator((VoucherApi) provider.get());
      case 2:
        return (T) new InspirationVisibilityFlag((RemoteConfig) provider.get());
      case 3:
        return (T) new EventDataSourceImpl((EventDao) provider.get());
      case 6:
        return (T) new UpdateLocalExperimentsUseCaseImpl((ExperimentRepository) provider.get());
      case 7:
        return (T) new ValleVelListMapper((Mapper) provider.get());
      case 8:
        return (T) new ReviewReportUseCase((ProductReviewRepository) provider.get());
      case 9:
        return (T) new ProductReviewDataHolder((ReviewDiscussionApi) provider.get());
      default:
        throw new AssertionError(id);
    }
  }
}
