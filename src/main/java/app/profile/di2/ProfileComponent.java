/*
 * Collects the profile and fraud-verification dependencies for the KYC pages into providers, one
 * nested Provider class per supplied type. The constructor wraps a ProfileComponentImpl, a
 * FraudRepository and a StorageComponent in those providers without resolving anything. Each
 * provider reaches its source only when get() is called, and passes the value through
 * ViewUtils.requireNonNull before returning it. VerifyDataComponent reads the provider fields
 * directly to build the five page view-model factories, so the constructor must have run before
 * fraudSubComponent(). The two inject methods fill an activity's analytics, view-model factory and
 * image compressor fields.
 */
package app.profile.di2;

import app.analytic.di.AnalyticComponent;
import app.fraud.EmailValidator;
import app.fraud.StringProvider;
import app.fraud.UserDetailsSource;
import app.fraud.UserProfileSource;
import app.fraud.VerificationStatusSource;
import app.holder.ProviderHolder;
import app.logging.ViewUtils;
import app.prefs.PreferenceStore;
import app.profile.fetch.AddressFetcherImpl;
import app.profile.fetch.BriteRiaFetcherImpl;
import app.profile.fetch.UserPhoneNumberFetcherImpl;
import app.profile.source.CustomerIdentitySourceImpl;
import app.profile.source.CustomerProfileSourceImpl;
import app.profile.source.KtpVerificationStatus;
import app.profile4.ProfileComponentImpl;
import storage.StorageComponent;
import storage.StorageProvider;
import javax.inject.Provider;
import fraud2.FraudDetectionRepository;
import fraud2.FraudRepository;
import id.belvotra.profile.usecase.inputpersonaldata.PatchCustomerProfileUseCaseImpl;
import id.belvotra.frauddetection.page.idcard.KycIdCardActivity;
import id.belvotra.frauddetection.page.selfie.UploadSelfieActivity;

public class ProfileComponent implements ProfileComponentBase {

    /**
     * VerifyDataComponent reads these public provider fields directly. Each is assigned once in
     * the constructor, and fraudSubComponent() builds a new VerifyDataComponent per call, so
     * replacing a field afterwards affects only later calls.
     */
    public AccountRepositoryProvider customerProvider;
    public DataSourceProvider photoProvider;
    public ProfileRemoteProvider fraudPolicyProvider;
    public ProfileSourceProvider storageProvider;
    public PhotoUseCaseProvider profileProvider;
    public final StorageProvider userDependencies;
    public VerificationSourceProvider verificationProvider;
    public FraudPolicyProvider sessionProvider;
    public DocumentSourceProvider documentProvider;
    public final ProviderHolder profileDependencies;
    public CustomerRepositoryProvider dataProvider;
    public PatchProfileUseCaseProvider patchProfileUseCaseProvider;
    public final ProfileComponent selfComponent = this;
    public final AnalyticComponent appDependencies;
    public UserIdProvider identityProvider;
    public FraudUseCaseProvider accountProvider;
    public CustomerStoreProvider profileApiProvider;

    /**
     * The analytics, holder and storage dependencies are kept as fields, while
     * profileComponentImpl and fraudDependencies live on only inside the providers that wrap them.
     * Each provider constructor just stores its argument, so the order of the assignments below
     * does not matter and no source is touched yet.
     */
    public ProfileComponent(ProfileComponentImpl profileComponentImpl, AnalyticComponent appProvider, FraudRepository fraudDependencies, StorageComponent userComponent, ProviderHolder profileProvider) {
        this.appDependencies = appProvider;
        this.profileDependencies = profileProvider;
        this.userDependencies = userComponent;

        // Providers built from profileComponentImpl call one of its getters on every get(), so
        // whether the same instance comes back each time is up to that component.
        this.sessionProvider = new FraudPolicyProvider(profileComponentImpl);
        this.accountProvider = new FraudUseCaseProvider(profileComponentImpl);
        this.profileProvider = new PhotoUseCaseProvider(profileComponentImpl);
        this.customerProvider = new AccountRepositoryProvider(profileComponentImpl);

        // The fraud-backed providers all cast fraudDependencies to FraudDetectionRepository
        // inside get(), so another implementation fails there, not here.
        this.verificationProvider = new VerificationSourceProvider(fraudDependencies);
        // identityProvider keeps the StorageComponent and asks it for the user store on each
        // get().
        this.identityProvider = new UserIdProvider(userComponent);
        this.documentProvider = new DocumentSourceProvider(fraudDependencies);
        this.fraudPolicyProvider = new ProfileRemoteProvider(fraudDependencies);
        this.storageProvider = new ProfileSourceProvider(fraudDependencies);
        this.profileApiProvider = new CustomerStoreProvider(profileComponentImpl);

        this.dataProvider = new CustomerRepositoryProvider(profileComponentImpl);
        // photoProvider is the fifth fraud-backed provider; together with dataProvider and
        // patchProfileUseCaseProvider it serves the basic-information page in VerifyDataComponent.
        this.photoProvider = new DataSourceProvider(fraudDependencies);
        this.patchProfileUseCaseProvider = new PatchProfileUseCaseProvider(profileComponentImpl);
    }

    /**
     * The data review page's injector, built on this component's providers.
     */
    public VerifyDataComponent fraudSubComponent() {
        // Each call builds a new VerifyDataComponent, which reads the provider fields at that
        // moment; nothing is cached between calls.
        return new VerifyDataComponent(this);
    }

    /**
     * Fills the ID card page's injected fields: analytics, the KYC view model factory and the
     * image compressor.
     */
    public void injectKycIdCardActivity(KycIdCardActivity activity) {
        // fraudSubComponent() runs once per injection, so every activity gets its own
        // ViewModelFactory, though all of them draw on this component's shared providers.
        activity.belvotraEventAnalytics = appDependencies.getAnalyticsTracker();
        activity.viewModelFactory = fraudSubComponent().createViewModelFactory();
        activity.compressImage = profileDependencies.engine();
    }

    /**
     * Fills the selfie page's injected fields the same way as the ID card page's.
     */
    public void injectUploadSelfieActivity(UploadSelfieActivity activity) {
        // The map handed over covers all five KYC view models, not just the selfie page's, exactly
        // as on the ID card page.
        activity.belvotraEventAnalytics = appDependencies.getAnalyticsTracker();
        activity.viewModelFactory = fraudSubComponent().createViewModelFactory();
        activity.compressImage = profileDependencies.engine();
    }

    /**
     * Supplies the UserProfileSource held in the repository's submitUseCase provider;
     * VerifyDataComponent gives it, with identityProvider, to the factory keyed by
     * UploadSelfieViewModel.
     */
    public static final class VerificationSourceProvider implements Provider<UserProfileSource> {
        public final FraudRepository dependencies;

        public VerificationSourceProvider(FraudRepository fraudDetectionDependencies) {
            this.dependencies = fraudDetectionDependencies;
        }

        @Override
        public final UserProfileSource get() {
            // The inner provider is asked again on every get(), so any caching depends on it, not
            // on this wrapper.
            UserProfileSource submitVerificationUseCase = ((FraudDetectionRepository) this.dependencies).submitUseCase.get();
            ViewUtils.requireNonNull(submitVerificationUseCase);
            return submitVerificationUseCase;
        }
    }

    /**
     * Supplies the EmailValidator held in photoUseCase; it is the second of the three inputs to
     * the KycInputBasicInformationViewModel factory.
     */
    public static final class DataSourceProvider implements Provider<EmailValidator> {
        public final FraudRepository dependencies;

        public DataSourceProvider(FraudRepository fraudDetectionDependencies) {
            this.dependencies = fraudDetectionDependencies;
        }

        @Override
        public final EmailValidator get() {
            EmailValidator submitEmailUseCase = ((FraudDetectionRepository) this.dependencies).photoUseCase.get();
            ViewUtils.requireNonNull(submitEmailUseCase);
            return submitEmailUseCase;
        }
    }

    /**
     * Supplies the UserDetailsSource held in statusUseCase, the first input of the factory keyed
     * by KycIdCardViewModel.
     */
    public static final class DocumentSourceProvider implements Provider<UserDetailsSource> {
        public final FraudRepository dependencies;

        public DocumentSourceProvider(FraudRepository fraudDetectionDependencies) {
            this.dependencies = fraudDetectionDependencies;
        }

        @Override
        public final UserDetailsSource get() {
            UserDetailsSource submitUserDetailsUseCase = ((FraudDetectionRepository) this.dependencies).statusUseCase.get();
            ViewUtils.requireNonNull(submitUserDetailsUseCase);
            return submitUserDetailsUseCase;
        }
    }

    /**
     * Supplies the VerificationStatusSource held in the repository field; it is paired with
     * CustomerStoreProvider for the KycIntroductionViewModel factory.
     */
    public static final class ProfileSourceProvider implements Provider<VerificationStatusSource> {
        public final FraudRepository dependencies;

        public ProfileSourceProvider(FraudRepository fraudDetectionDependencies) {
            this.dependencies = fraudDetectionDependencies;
        }

        @Override
        public final VerificationStatusSource get() {
            VerificationStatusSource fraudRepository = ((FraudDetectionRepository) this.dependencies).repository.get();
            ViewUtils.requireNonNull(fraudRepository);
            return fraudRepository;
        }
    }

    /**
     * Supplies the StringProvider held in idCheckUseCase, the second input of the
     * KycIdCardViewModel factory.
     */
    public static final class ProfileRemoteProvider implements Provider<StringProvider> {
        public final FraudRepository dependencies;

        public ProfileRemoteProvider(FraudRepository fraudDetectionDependencies) {
            this.dependencies = fraudDetectionDependencies;
        }

        @Override
        public final StringProvider get() {
            StringProvider checkDocumentStatusUseCase = ((FraudDetectionRepository) this.dependencies).idCheckUseCase.get();
            ViewUtils.requireNonNull(checkDocumentStatusUseCase);
            return checkDocumentStatusUseCase;
        }
    }

    /**
     * The field is typed with the profile component's interface while the constructor takes
     * ProfileComponentImpl, which implements it.
     */
    public static final class CustomerStoreProvider implements Provider<KtpVerificationStatus> {
        public final app.profile4.ProfileComponent profileComponent;

        public CustomerStoreProvider(ProfileComponentImpl profileComponent) {
            this.profileComponent = profileComponent;
        }

        @Override
        public final KtpVerificationStatus get() {
            // getKtpVerificationStatus() is called anew on each get().
            KtpVerificationStatus kycStoreImpl = this.profileComponent.getKtpVerificationStatus();
            ViewUtils.requireNonNull(kycStoreImpl);
            return kycStoreImpl;
        }
    }

    /**
     * Hands out the profile component's patch use case on each get(); it is the third input of the
     * KycInputBasicInformationViewModel factory.
     */
    public static final class PatchProfileUseCaseProvider implements Provider<PatchCustomerProfileUseCaseImpl> {
        public final app.profile4.ProfileComponent profileComponent;

        public PatchProfileUseCaseProvider(ProfileComponentImpl profileComponent) {
            this.profileComponent = profileComponent;
        }

        @Override
        public final PatchCustomerProfileUseCaseImpl get() {
            PatchCustomerProfileUseCaseImpl patchCustomerProfileUseCase = this.profileComponent.getPatchProfileUseCase();
            ViewUtils.requireNonNull(patchCustomerProfileUseCase);
            return patchCustomerProfileUseCase;
        }
    }

    /**
     * getCustomerProfileSource() yields a CustomerProfileSourceImpl.
     */
    public static final class CustomerRepositoryProvider implements Provider<CustomerProfileSourceImpl> {
        public final app.profile4.ProfileComponent profileComponent;

        public CustomerRepositoryProvider(ProfileComponentImpl profileComponent) {
            this.profileComponent = profileComponent;
        }

        @Override
        public final CustomerProfileSourceImpl get() {
            // Feeds the KycInputBasicInformationViewModel factory as the first of its three
            // inputs.
            CustomerProfileSourceImpl referralRepository = this.profileComponent.getCustomerProfileSource();
            ViewUtils.requireNonNull(referralRepository);
            return referralRepository;
        }
    }

    /**
     * getUserPhoneNumberFetcher() yields a UserPhoneNumberFetcherImpl.
     */
    public static final class PhotoUseCaseProvider implements Provider<UserPhoneNumberFetcherImpl> {
        public final app.profile4.ProfileComponent profileComponent;

        public PhotoUseCaseProvider(ProfileComponentImpl profileComponent) {
            this.profileComponent = profileComponent;
        }

        @Override
        public final UserPhoneNumberFetcherImpl get() {
            // One of the four inputs to the factory keyed by VerifyDataViewModel, passed third.
            UserPhoneNumberFetcherImpl photoUseCase = this.profileComponent.getUserPhoneNumberFetcher();
            ViewUtils.requireNonNull(photoUseCase);
            return photoUseCase;
        }
    }

    /**
     * getAddressFetcher() yields an AddressFetcherImpl.
     */
    public static final class FraudUseCaseProvider implements Provider<AddressFetcherImpl> {
        public final app.profile4.ProfileComponent profileComponent;

        public FraudUseCaseProvider(ProfileComponentImpl profileComponent) {
            this.profileComponent = profileComponent;
        }

        @Override
        public final AddressFetcherImpl get() {
            // Passed second to the VerifyDataViewModel factory.
            AddressFetcherImpl idUseCase = this.profileComponent.getAddressFetcher();
            ViewUtils.requireNonNull(idUseCase);
            return idUseCase;
        }
    }

    /**
     * getBriteRiaFetcher() yields a BriteRiaFetcherImpl.
     */
    public static final class FraudPolicyProvider implements Provider<BriteRiaFetcherImpl> {
        public final app.profile4.ProfileComponent profileComponent;

        public FraudPolicyProvider(ProfileComponentImpl profileComponent) {
            this.profileComponent = profileComponent;
        }

        @Override
        public final BriteRiaFetcherImpl get() {
            // Passed first to the VerifyDataViewModel factory.
            BriteRiaFetcherImpl fraudPolicyUseCase = this.profileComponent.getBriteRiaFetcher();
            ViewUtils.requireNonNull(fraudPolicyUseCase);
            return fraudPolicyUseCase;
        }
    }

    /**
     * getCustomerIdentitySource() yields a CustomerIdentitySourceImpl.
     */
    public static final class AccountRepositoryProvider implements Provider<CustomerIdentitySourceImpl> {
        public final app.profile4.ProfileComponent profileComponent;

        public AccountRepositoryProvider(ProfileComponentImpl profileComponent) {
            this.profileComponent = profileComponent;
        }

        @Override
        public final CustomerIdentitySourceImpl get() {
            // Passed last to the VerifyDataViewModel factory, after the three fetchers.
            CustomerIdentitySourceImpl settingsRepository = this.profileComponent.getCustomerIdentitySource();
            ViewUtils.requireNonNull(settingsRepository);
            return settingsRepository;
        }
    }

    /**
     * Keeps the StorageComponent under its StorageProvider type and reads getUserStore() on each
     * get(); the resulting PreferenceStore is the second input of the UploadSelfieViewModel
     * factory.
     */
    public static final class UserIdProvider implements Provider<PreferenceStore> {
        public final StorageProvider userDependencies;

        public UserIdProvider(StorageComponent storageComponent) {
            this.userDependencies = storageComponent;
        }

        @Override
        public final PreferenceStore get() {
            PreferenceStore userIdStore = this.userDependencies.getUserStore();
            ViewUtils.requireNonNull(userIdStore);
            return userIdStore;
        }
    }
}
