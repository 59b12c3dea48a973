package app.profile4;

import app.profile.UserDataSourceImpl;
import app.profile.fetch.BriteRiaSaverImpl;
import app.profile.PoiLookupImpl;
import app.profile.fetch.BriteRiaFetcherImpl;
import id.belvotra.profile.usecase.inputpersonaldata.PatchCustomerProfileUseCaseImpl;
import app.profile.fetch.AddressFetcherImpl;
import app.preference.PreferenceMsaEnabled;
import app.profile.source.CustomerProfileSourceImpl;
import app.profile.source.KtpVerificationStatus;
import app.profile.IdentityHolder;
import app.profile.source.CustomerIdentitySourceImpl;
import location.FusedLocationSource;
import id.belvotra.profile.usecase.GetReferralIdentityUseCase;
import app.profile.PoiDataSourceImpl;
import id.belvotra.profile.usecase.GetProfileUseCaseImpl;
import app.profile.AddressDataSourceImpl;
import app.profile.PlaceSearchImpl;
import app.repository.PreferenceRepository;
import app.profile.fetch.UserPhoneNumberFetcherImpl;
import app.mapper2.BriteRiaDataMapper;
import id.belvotra.profile.data.respository.UserProfileRepository;
import app.profile.LocationDataSourceImpl;

/**
 * Exposes the profile graph's dependencies, one accessor each. Choose an accessor by its declared
 * return type, since most method names do not match what is returned. For example, getLogger
 * yields an IdentityHolder and getCoreComponent yields a BriteRiaSaverImpl.
 */
public interface ProfileComponent {

    AddressFetcherImpl getDataSource();
    CustomerProfileSourceImpl getReferralRepository();
    BriteRiaFetcherImpl getSettingsRepository();
    IdentityHolder getLogger();
    LocationDataSourceImpl getVersionInfo();
    UserPhoneNumberFetcherImpl getContactRepository();
    FusedLocationSource getFeatureFlags();
    KtpVerificationStatus getAnalytics();
    PoiLookupImpl getNetworkStatus();
    BriteRiaSaverImpl getCoreComponent();
    AddressDataSourceImpl getProfileStore();
    PoiDataSourceImpl getAddressStore();
    BriteRiaDataMapper getAuthService();
    /**
     * Only these use-case and repository accessors are named after the types they return.
     */
    PatchCustomerProfileUseCaseImpl getPatchProfileUseCase();
    GetProfileUseCaseImpl getProfileUseCase();
    GetReferralIdentityUseCase getReferralIdentityUseCase();
    PreferenceMsaEnabled getCacheStore();
    UserDataSourceImpl getPreferences();
    PlaceSearchImpl getRemoteService();
    CustomerIdentitySourceImpl getSessionRepository();
    PreferenceRepository getConsentManager();
    UserProfileRepository getUserProfileRepository();
}
