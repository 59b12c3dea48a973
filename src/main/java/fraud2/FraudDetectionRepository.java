/*
 * Assembles the fraud-detection dependency graph in its constructor as Dagger DoubleCheck
 * providers, each of which creates its value on the first get and returns that same value
 * afterwards. An OkHttpClient from AuthComponent feeds a Retrofit provider, which feeds the
 * FraudVerificationApi. That API plus three mappers feed the FraudVerificationRepository in
 * verifier, and verifier, with the preference store and dispatcher provider, feeds the
 * UserProfileSource and UserDetailsSource providers. The nested classes adapt the injected
 * components into Provider objects that ask their component again on every get.
 */
package fraud2;

import core.ApplicationComponent;
import component.ViewModelBuilder;

import app.auth.di.AuthComponent;

import config.RemoteConfig;

import app.di.core.KycServiceProvider;

import dagger.internal.DoubleCheck;

import app.dispatch.DispatcherProvider;

import di.factories.MiscServiceFactory;

import format.CurrencyFormatter;

import app.fraud.DependencyProvider;
import app.fraud.EmailValidator;
import app.fraud.EmailValidatorFactory;
import app.fraud.StringProvider;
import app.fraud.UserDetailsSource;
import app.fraud.UserProfileSource;
import app.fraud.VerificationStatusSource;

import fraud.FraudVerificationApi;

import app.frauddetection2.FraudVerificationRepository;
import app.frauddetection2.KycRepositoryProvider;

import id.belvotra.frauddetection_api.data.dto.BaseFraudResponse;
import id.belvotra.frauddetection_api.data.dto.KycIdCheckResultDto;
import id.belvotra.frauddetection_api.data.dto.SubmitKycPhotoRequestDto;
import id.belvotra.frauddetection_api.data.dto.VerificationStatusDto;
import id.belvotra.frauddetection_api.domain.model.VerificationStatusModel;

import javax.inject.Provider;

import app.kyc.KycIdCheckResult;
import app.kyc.SubmitKycPhotoRequestModel;

import app.logging.ViewUtils;

import mapper.KycIdCheckMapperFactory;
import mapper.SubmitKycPhotoMapperFactory;
import mapper.VerificationStatusMapperFactory;

import app.mapping.Mapper;

import network.NetworkServiceProvider;

import okhttp3.OkHttpClient;

import app.prefs.PreferenceStore;

import app.remoteconfig.RemoteConfigAccess;
import app.remoteconfig.RemoteConfigModule.RemoteConfigComponent;

import storage.StorageComponent;
import storage.StorageProvider;

import app.tracking.ServiceFactory;

public final class FraudDetectionRepository implements FraudRepository {
    public SettingsProvider dataSource;
    public CredentialsProvider tokenProvider;
    public Provider<UserProfileSource> submitUseCase;
    public Provider<UserDetailsSource> statusUseCase;
    public Provider<StringProvider> idCheckUseCase;
    public Provider<EmailValidator> photoUseCase;
    public Provider<FraudVerificationApi> remoteSource;
    public Provider<FraudVerificationRepository> verifier;
    /**
     * Declared as a Retrofit provider but filled through a raw cast, so the element type is only
     * checked where a value is used.
     */
    public Provider<retrofit2.Retrofit> httpClient;
    public Provider<Mapper<BaseFraudResponse<VerificationStatusDto>, VerificationStatusModel>> statusMapper;
    public Provider<Mapper<BaseFraudResponse<KycIdCheckResultDto>, KycIdCheckResult>> idCheckMapper;
    public Provider<Mapper<SubmitKycPhotoRequestModel, SubmitKycPhotoRequestDto>> photoMapper;
    public Provider<VerificationStatusSource> repository;

    /**
     * Each get calls remoteConfig() again, so caching depends on RemoteConfigComponent.
     */
    public static final class MsaSessionProvider implements Provider {

        public final RemoteConfigAccess source;

        @Override
        public final Object get() {
            RemoteConfig remoteConfig = source.remoteConfig();
            ViewUtils.checkNotNull(remoteConfig);
            return remoteConfig;
        }

        public MsaSessionProvider(RemoteConfigComponent remoteConfigComponent) {
            this.source = remoteConfigComponent;
        }
    }

    /**
     * Each get calls getDispatcherProvider() again. Nothing is cached here.
     */
    public static final class CredentialsProvider implements Provider {
        public final ViewModelBuilder source;

        @Override
        public final Object get() {
            DispatcherProvider dispatcherProvider = source.getDispatcherProvider();
            ViewUtils.checkNotNull(dispatcherProvider);
            return dispatcherProvider;
        }

        /**
         * Holds the component through its ViewModelBuilder type, through which
         * getDispatcherProvider is reached.
         */
        public CredentialsProvider(ApplicationComponent applicationComponent) {
            this.source = applicationComponent;
        }
    }

    /**
     * Adapts getUserStore into a Provider; each get asks the component again, and
     * StorageComponent's own DoubleCheck makes that the same PreferenceStore every time.
     */
    public static final class SettingsProvider implements Provider {
        public final StorageProvider source;

        @Override
        public final Object get() {
            PreferenceStore preferenceStore = source.getUserStore();
            ViewUtils.checkNotNull(preferenceStore);
            return preferenceStore;
        }

        public SettingsProvider(StorageComponent storageComponent) {
            this.source = storageComponent;
        }
    }

    /**
     * Supplies the OkHttpClient that AuthComponent returns from getLogoutService; only the
     * Retrofit provider in httpClient receives it.
     */
    public static final class RemoteProvider implements Provider {
        public final AuthComponent source;

        @Override
        public final Object get() {
            OkHttpClient okHttpClient = source.getLogoutService();
            ViewUtils.checkNotNull(okHttpClient);
            return okHttpClient;
        }

        public RemoteProvider(AuthComponent authComponent) {
            this.source = authComponent;
        }
    }

    /**
     * Order matters: each provider is passed fields assigned above it, so moving a line below its
     * consumer hands that factory a null.
     */
    public FraudDetectionRepository(CurrencyFormatter currencyFormatter, ApplicationComponent applicationComponent, AuthComponent authComponent, StorageComponent storageComponent, RemoteConfigComponent remoteConfigComponent) {
        RemoteProvider remoteProvider = new RemoteProvider(authComponent);
        // The formatter and remoteProvider go to KycServiceProvider; the Retrofit it yields is
        // memoized, and this httpClient provider is what remoteSource's factory receives.
        httpClient = DoubleCheck.provider((Provider) new KycServiceProvider(currencyFormatter, remoteProvider, 1));
        remoteSource = DoubleCheck.provider((javax.inject.Provider) new MiscServiceFactory(currencyFormatter, httpClient, 1));
        // The three mappers come from static instance holders; DoubleCheck still gives each field
        // one memoized instance.
        statusMapper = DoubleCheck.provider(VerificationStatusMapperFactory.InstanceHolder.INSTANCE);
        idCheckMapper = DoubleCheck.provider(KycIdCheckMapperFactory.InstanceHolder.INSTANCE);
        photoMapper = DoubleCheck.provider(SubmitKycPhotoMapperFactory.InstanceHolder.INSTANCE);
        // Needs remoteSource and all three mappers already assigned; verifier is then passed to
        // repository, submitUseCase and statusUseCase.
        verifier = DoubleCheck.provider(new KycRepositoryProvider(remoteSource, statusMapper, idCheckMapper, photoMapper));
        repository = DoubleCheck.provider((javax.inject.Provider) new ServiceFactory(verifier, 4));
        // Left unwrapped; only the objects built from them below are memoized.
        dataSource = new SettingsProvider(storageComponent);
        tokenProvider = new CredentialsProvider(applicationComponent);
        submitUseCase = DoubleCheck.provider(new di.factory.ServiceFactory(verifier, dataSource, tokenProvider, 1));
        statusUseCase = DoubleCheck.provider((javax.inject.Provider) new DependencyProvider(verifier, dataSource, tokenProvider));
        MsaSessionProvider msaSessionProvider = new MsaSessionProvider(remoteConfigComponent);
        // Only this use case takes remote config, through the MsaSessionProvider created just
        // above.
        idCheckUseCase = DoubleCheck.provider(new NetworkServiceProvider(msaSessionProvider, 3));
        // Takes no inputs from this graph; its instance comes from EmailValidatorFactory's holder.
        photoUseCase = DoubleCheck.provider(EmailValidatorFactory.InstanceHolder.INSTANCE);
    }
}
