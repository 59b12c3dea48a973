package app.profile.di2;

import app.analytic.di.AnalyticComponent;
import app.fraud.EmailValidator;
import app.fraud.StringProvider;
import app.fraud.UserDetailsSource;
import app.fraud.UserProfileSource;
import app.fraud.VerificationStatusSource;
import app.holder.ProfileDependencies;
import app.holder.ProviderHolder;
import app.logging.ViewUtils;
import app.prefs.PreferenceStore;
import app.profile.fetch.AddressFetcherImpl;
import app.profile.fetch.BriteRiaFetcherImpl;
import app.profile.fetch.UserPhoneNumberFetcherImpl;
import app.profile.source.CustomerIdentitySourceImpl;
import app.profile.source.CustomerProfileSourceImpl;
import app.profile.source.KtpVerificationStatus;
import app.profile4.ProfileApi;
import app.profile4.ProfileComponentImpl;
import storage.StorageComponent;
import storage.StorageProvider;
import javax.inject.Provider;
import fraud2.FraudDetectionDependencies;
import fraud2.FraudDetectionDependenciesImpl;
import id.belvotra.profile.usecase.inputpersonaldata.PatchCustomerProfileUseCaseImpl;

/**
 * Holds the providers that VerifyDataComponent reads directly through these public fields, so
 * renaming or removing one breaks that wiring.
 */
public class ProfileComponent implements ProfileComponentBase {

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
    /**
     * Assigned by the field initializer, so it refers to this instance before the constructor body
     * runs.
     */
    public final ProfileComponent selfComponent = this;
    public final AnalyticComponent appDependencies;
    public UserIdProvider identityProvider;
    public FraudUseCaseProvider accountProvider;
    public CustomerStoreProvider profileApiProvider;

    /**
     * No provider here depends on another, so construction order within the body does not matter;
     * values are fetched only when get() is called.
     */
    public ProfileComponent(ProfileComponentImpl profileComponentImpl, AnalyticComponent appProvider, FraudDetectionDependencies fraudDependencies, StorageComponent userComponent, ProfileDependencies profileProvider) {
        this.appDependencies = appProvider;
        this.profileDependencies = profileProvider;
        this.userDependencies = userComponent;

        // These four come from profileComponentImpl and feed the identity page factory, in this
        // order.
        this.sessionProvider = new FraudPolicyProvider(profileComponentImpl);
        this.accountProvider = new FraudUseCaseProvider(profileComponentImpl);
        this.profileProvider = new PhotoUseCaseProvider(profileComponentImpl);
        this.customerProvider = new AccountRepositoryProvider(profileComponentImpl);

        // The fraud-backed providers all cast fraudDependencies to FraudDetectionDependenciesImpl
        // inside get(), so another implementation fails there, not here.
        this.verificationProvider = new VerificationSourceProvider(fraudDependencies);
        // The only provider backed by the storage component.
        this.identityProvider = new UserIdProvider(userComponent);
        this.documentProvider = new DocumentSourceProvider(fraudDependencies);
        this.fraudPolicyProvider = new ProfileRemoteProvider(fraudDependencies);
        this.storageProvider = new ProfileSourceProvider(fraudDependencies);
        this.profileApiProvider = new CustomerStoreProvider(profileComponentImpl);

        // These three feed the basic page factory together.
        this.dataProvider = new CustomerRepositoryProvider(profileComponentImpl);
        this.photoProvider = new DataSourceProvider(fraudDependencies);
        this.patchProfileUseCaseProvider = new PatchProfileUseCaseProvider(profileComponentImpl);
    }

    /**
     * Returns the submit-verification provider's value, typed as UserProfileSource.
     */
    public static final class VerificationSourceProvider implements Provider<UserProfileSource> {
        public final FraudDetectionDependencies dependencies;

        public VerificationSourceProvider(FraudDetectionDependencies fraudDetectionDependencies) {
            this.dependencies = fraudDetectionDependencies;
        }

        @Override
        public final UserProfileSource get() {
            // Resolved on every call, with no caching in this wrapper.
            UserProfileSource submitVerificationUseCase = ((FraudDetectionDependenciesImpl) this.dependencies).submitVerificationUseCaseProvider.get();
            ViewUtils.requireNonNull(submitVerificationUseCase);
            return submitVerificationUseCase;
        }
    }

    /**
     * Returns the submit-email provider's value, typed as EmailValidator.
     */
    public static final class DataSourceProvider implements Provider<EmailValidator> {
        public final FraudDetectionDependencies dependencies;

        public DataSourceProvider(FraudDetectionDependencies fraudDetectionDependencies) {
            this.dependencies = fraudDetectionDependencies;
        }

        @Override
        public final EmailValidator get() {
            EmailValidator submitEmailUseCase = ((FraudDetectionDependenciesImpl) this.dependencies).submitEmailUseCaseProvider.get();
            ViewUtils.requireNonNull(submitEmailUseCase);
            return submitEmailUseCase;
        }
    }

    /**
     * Returns the submit-user-details provider's value, typed as UserDetailsSource.
     */
    public static final class DocumentSourceProvider implements Provider<UserDetailsSource> {
        public final FraudDetectionDependencies dependencies;

        public DocumentSourceProvider(FraudDetectionDependencies fraudDetectionDependencies) {
            this.dependencies = fraudDetectionDependencies;
        }

        @Override
        public final UserDetailsSource get() {
            UserDetailsSource submitUserDetailsUseCase = ((FraudDetectionDependenciesImpl) this.dependencies).submitUserDetailsUseCaseProvider.get();
            ViewUtils.requireNonNull(submitUserDetailsUseCase);
            return submitUserDetailsUseCase;
        }
    }

    /**
     * Returns the fraud repository provider's value, typed as VerificationStatusSource.
     */
    public static final class ProfileSourceProvider implements Provider<VerificationStatusSource> {
        public final FraudDetectionDependencies dependencies;

        public ProfileSourceProvider(FraudDetectionDependencies fraudDetectionDependencies) {
            this.dependencies = fraudDetectionDependencies;
        }

        @Override
        public final VerificationStatusSource get() {
            VerificationStatusSource fraudRepository = ((FraudDetectionDependenciesImpl) this.dependencies).fraudRepositoryProvider.get();
            ViewUtils.requireNonNull(fraudRepository);
            return fraudRepository;
        }
    }

    /**
     * Returns the document-status provider's value, typed as StringProvider.
     */
    public static final class ProfileRemoteProvider implements Provider<StringProvider> {
        public final FraudDetectionDependencies dependencies;

        public ProfileRemoteProvider(FraudDetectionDependencies fraudDetectionDependencies) {
            this.dependencies = fraudDetectionDependencies;
        }

        @Override
        public final StringProvider get() {
            StringProvider checkDocumentStatusUseCase = ((FraudDetectionDependenciesImpl) this.dependencies).checkDocumentStatusUseCaseProvider.get();
            ViewUtils.requireNonNull(checkDocumentStatusUseCase);
            return checkDocumentStatusUseCase;
        }
    }

    /**
     * The field is typed ProfileApi while the constructor takes ProfileComponentImpl, so that
     * class must be a ProfileApi for this to compile.
     */
    public static final class CustomerStoreProvider implements Provider<KtpVerificationStatus> {
        public final ProfileApi profileComponent;

        public CustomerStoreProvider(ProfileComponentImpl profileComponent) {
            this.profileComponent = profileComponent;
        }

        @Override
        public final KtpVerificationStatus get() {
            // getKycStore() is called anew on each get().
            KtpVerificationStatus kycStoreImpl = this.profileComponent.getKycStore();
            ViewUtils.requireNonNull(kycStoreImpl);
            return kycStoreImpl;
        }
    }

    public static final class PatchProfileUseCaseProvider implements Provider<PatchCustomerProfileUseCaseImpl> {
        public final ProfileApi profileComponent;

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
     * getReferralRepository() here yields a CustomerProfileSourceImpl; go by the type, not the
     * getter name.
     */
    public static final class CustomerRepositoryProvider implements Provider<CustomerProfileSourceImpl> {
        public final ProfileApi profileComponent;

        public CustomerRepositoryProvider(ProfileComponentImpl profileComponent) {
            this.profileComponent = profileComponent;
        }

        @Override
        public final CustomerProfileSourceImpl get() {
            CustomerProfileSourceImpl referralRepository = this.profileComponent.getReferralRepository();
            ViewUtils.requireNonNull(referralRepository);
            return referralRepository;
        }
    }

    /**
     * getContactRepository() yields a UserPhoneNumberFetcherImpl.
     */
    public static final class PhotoUseCaseProvider implements Provider<UserPhoneNumberFetcherImpl> {
        public final ProfileApi profileComponent;

        public PhotoUseCaseProvider(ProfileComponentImpl profileComponent) {
            this.profileComponent = profileComponent;
        }

        @Override
        public final UserPhoneNumberFetcherImpl get() {
            UserPhoneNumberFetcherImpl photoUseCase = this.profileComponent.getContactRepository();
            ViewUtils.requireNonNull(photoUseCase);
            return photoUseCase;
        }
    }

    /**
     * getDataSource() yields an AddressFetcherImpl.
     */
    public static final class FraudUseCaseProvider implements Provider<AddressFetcherImpl> {
        public final ProfileApi profileComponent;

        public FraudUseCaseProvider(ProfileComponentImpl profileComponent) {
            this.profileComponent = profileComponent;
        }

        @Override
        public final AddressFetcherImpl get() {
            AddressFetcherImpl idUseCase = this.profileComponent.getDataSource();
            ViewUtils.requireNonNull(idUseCase);
            return idUseCase;
        }
    }

    /**
     * getSettingsRepository() yields a BriteRiaFetcherImpl.
     */
    public static final class FraudPolicyProvider implements Provider<BriteRiaFetcherImpl> {
        public final ProfileApi profileComponent;

        public FraudPolicyProvider(ProfileComponentImpl profileComponent) {
            this.profileComponent = profileComponent;
        }

        @Override
        public final BriteRiaFetcherImpl get() {
            BriteRiaFetcherImpl fraudPolicyUseCase = this.profileComponent.getSettingsRepository();
            ViewUtils.requireNonNull(fraudPolicyUseCase);
            return fraudPolicyUseCase;
        }
    }

    /**
     * getSessionRepository() yields a CustomerIdentitySourceImpl.
     */
    public static final class AccountRepositoryProvider implements Provider<CustomerIdentitySourceImpl> {
        public final ProfileApi profileComponent;

        public AccountRepositoryProvider(ProfileComponentImpl profileComponent) {
            this.profileComponent = profileComponent;
        }

        @Override
        public final CustomerIdentitySourceImpl get() {
            CustomerIdentitySourceImpl settingsRepository = this.profileComponent.getSessionRepository();
            ViewUtils.requireNonNull(settingsRepository);
            return settingsRepository;
        }
    }

    /**
     * Reads the user store from the storage component on each get().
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
