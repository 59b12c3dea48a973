/*
 * Holds five component references and builds referral objects from them on demand. Each method
 * resolves what it needs at call time and wraps every lookup in Objects.requireNonNull, so a null
 * from any component throws NullPointerException at that call. getInfoUseCase assembles a full
 * graph on each call: a remote referral repository, two mappers, and a partnership repository
 * backed by the user store and by a referral API created through a ServiceFactory.
 */
package app.referral.di2;

import app.analytic.di.AnalyticComponent;
import app.auth.di.AuthComponent;
import app.mapper.ResponseMapper;
import app.mapping2.ReferralCodeMapper;
import app.prefs.PreferenceStore;
import app.referral.data.RemoteReferralRepository;
import referral.detail.ReferralBenefitDetailSheet;
import app.remote.api.ReferralApi;
import app.remoteconfig.RemoteConfigAccess;
import app.remoteconfig.RemoteConfigModule;
import app.talmezo.RemoteAnimateHomeWidgetFlag;
import app.settings.SettingsStore;
import analytics2.AnalyticsTracker;
import config.RemoteConfig;
import env.DeviceInfoSource;
import env.EnvComponent;
import id.belvotra.referral.data.repository.PartnershipRepositoryImpl;
import id.belvotra.referral.usecase.referral.GetReferralInfoUseCaseImpl;
import java.util.Objects;
import provider2.ApiServiceProvider;
import okhttp3.OkHttpClient;
import storage.StorageComponent;
import storage.StorageProvider;

public final class ReferralInfoComponent implements ReferralInfoProvider {
   public final DeviceInfoSource account;
   public final RemoteConfigAccess apiClient;
   public final AuthComponent config;
   public final StorageProvider database;
   public final AnalyticComponent navigator;

   public ReferralInfoComponent(RemoteConfigModule.RemoteConfigComponent remoteConfigComponent, StorageComponent storageComponent, AuthComponent authComponent, AnalyticComponent analyticComponent, EnvComponent envComponent) {
      this.apiClient = remoteConfigComponent;
      this.database = storageComponent;
      this.config = authComponent;
      this.account = envComponent;
      this.navigator = analyticComponent;
   }

   /**
    * Sets only the sheet's analytics tracker; nothing else on the sheet is touched.
    */
   public final void injectConfig(ReferralBenefitDetailSheet sheet) {
      sheet.belvotraEventAnalytics = Objects.requireNonNull(this.navigator.getAnalyticsTracker());
   }

   /**
    * Returns a new flag object on every call, built on the remote config read at that moment.
    */
   public final RemoteAnimateHomeWidgetFlag createStatus() {
      RemoteConfig remoteConfig = Objects.requireNonNull(this.apiClient.remoteConfig());
      return new RemoteAnimateHomeWidgetFlag(remoteConfig);
   }

   @Override
   public final GetReferralInfoUseCaseImpl getInfoUseCase() {
      // Remote config is resolved first, so when it is null the call fails before storage, auth or
      // environment are queried.
      RemoteConfig remoteConfig = Objects.requireNonNull(this.apiClient.remoteConfig());
      RemoteReferralRepository referralRepository = new RemoteReferralRepository(remoteConfig);
      ReferralCodeMapper codeMapper = new ReferralCodeMapper(4);
      ResponseMapper responseMapper = new ResponseMapper(5);
      PreferenceStore userStore = Objects.requireNonNull(this.database.getUserStore());
      OkHttpClient authService = Objects.requireNonNull(this.config.getOkHttpClient());
      SettingsStore settings = Objects.requireNonNull(this.account.getSettingsStore());
      // The lambdas capture values already fetched and null-checked above, so the ServiceFactory
      // gets the same OkHttpClient and SettingsStore on each use within this call.
      ReferralApi referralApi = ApiServiceProvider.createPartnersService((retrofit2.Retrofit) new app.result2.ServiceFactory(4, () -> authService, () -> settings).get());
      PartnershipRepositoryImpl partnershipRepository = new PartnershipRepositoryImpl(userStore, referralApi);
      return new GetReferralInfoUseCaseImpl(referralRepository, codeMapper, (app.mapping.Mapper) responseMapper, partnershipRepository);
   }
}
