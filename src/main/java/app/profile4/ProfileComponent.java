/*
 * Declares the accessors through which callers get the profile feature's fetchers, data sources,
 * mappers, use cases and repositories, one no-argument method per type. The interface holds no
 * state and sets no call order. An implementing component decides how each returned object is
 * built and whether repeated calls give back the same instance. To add a dependency, add a method
 * here and supply it in that implementation.
 */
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
 * Exposes the profile graph's dependencies, one accessor each, named after the type it returns.
 */
public interface ProfileComponent {

    AddressFetcherImpl getAddressFetcher();
    CustomerProfileSourceImpl getCustomerProfileSource();
    BriteRiaFetcherImpl getBriteRiaFetcher();
    IdentityHolder getIdentityHolder();
    LocationDataSourceImpl getLocationDataSource();
    UserPhoneNumberFetcherImpl getUserPhoneNumberFetcher();
    FusedLocationSource getFusedLocationSource();
    KtpVerificationStatus getKtpVerificationStatus();
    PoiLookupImpl getPoiLookup();
    BriteRiaSaverImpl getBriteRiaSaver();
    AddressDataSourceImpl getAddressDataSource();
    PoiDataSourceImpl getPoiDataSource();
    BriteRiaDataMapper getBriteRiaDataMapper();
    PatchCustomerProfileUseCaseImpl getPatchProfileUseCase();
    GetProfileUseCaseImpl getProfileUseCase();
    GetReferralIdentityUseCase getReferralIdentityUseCase();
    PreferenceMsaEnabled getPreferenceMsaEnabled();
    UserDataSourceImpl getUserDataSource();
    PlaceSearchImpl getPlaceSearch();
    CustomerIdentitySourceImpl getCustomerIdentitySource();
    PreferenceRepository getPreferenceRepository();
    /**
     * Accessor order carries no meaning; none of these methods take arguments or need another to
     * be called first.
     */
    UserProfileRepository getUserProfileRepository();
}
