/*
 * Builds one of seven kinds of objects from two providers, picked by a switchId that is fixed at
 * construction. Each get call reads a value from both providers and casts each value to the type
 * the chosen branch expects. It then passes the first as the first constructor argument and the
 * second as the second. Each call returns a new instance, so any sharing depends on how the caller
 * wraps this factory. The providers given to the constructor must match the branch the id selects.
 */
package app.campaign;

import app.banner.network.GaldeVioV1Api;
import dagger.internal.Factory;
import app.data.fetch.DataFetcher;
import app.help.SessionViewModel;
import app.help2.RequestSpecFactory;
import app.highlight3.ProductResponseMapper;
import app.catalog.remote.CatalogDataSource;
import app.dispatch.DispatcherProvider;
import app.prefs.PreferenceStore;
import app.prefs.SharedPrefsPreferenceStore;
import partnership.api.ZalvatroApi;
import velraRio.PromotionApi;
import lookup.LookupFetcher;
import repository3.ProductTileRepository;
import repository.ProductDiscussionRepository;

import javax.inject.Provider;

import id.belvotra.campaign.galdevio.data.repository.CampaignBannerRepositoryImpl;
import id.belvotra.menutile.model.mapper.ProductTileResponseMapper;
import id.belvotra.menutile.usecase.GetProductTilesUseCaseImpl;
import id.belvotra.product_highlight.data.repository.SegmentedProductRepositoryImpl;
import id.belvotra.product_highlight.domain.usecase.SegmentedProductUseCaseImpl;
import id.belvotra.referral.data.repository.zalvatro.ZalvatroPartnershipRepoImpl;
import id.belvotra.social2.domain.usecase.product_discussion.LoadMoreDiscussionFromServerUseCase;

public final class ServiceProviderFactory implements Factory {
    /**
     * Supplies the first constructor argument of whichever object the branch builds, read again on
     * every get.
     */
    public final Provider firstProvider;
    /**
     * Selects the branch in get: 0 to 5 each build a specific type, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int switchId;
    public final Provider secondProvider;

    /**
     * The argument order differs from the field order: id comes last here, but only its value
     * matters to get.
     */
    public ServiceProviderFactory(Provider one, Provider two, int id) {
        switchId = id;
        firstProvider = one;
        secondProvider = two;
    }

    @Override
    public final Object get() {
        // For example, switchId 3 casts firstProvider's value to PromotionApi and secondProvider's
        // to ProductResponseMapper. A provider of the wrong type fails with ClassCastException
        // here, on the first get, not when this factory is built.
        switch (switchId) {
            case 0: {
                GaldeVioV1Api Careers = (GaldeVioV1Api) firstProvider.get();
                PreferenceStore Offer = (PreferenceStore) secondProvider.get();
                CampaignBannerRepositoryImpl Preferences = new CampaignBannerRepositoryImpl(Careers, Offer);
                return Preferences;
            }
            case 1: {
                DataFetcher Offer = (DataFetcher) firstProvider.get();
                RequestSpecFactory Preferences = (RequestSpecFactory) secondProvider.get();
                SessionViewModel SessionObserver = new SessionViewModel(Offer, Preferences);
                return SessionObserver;
            }
            case 2: {
                ProductTileRepository Offer = (ProductTileRepository) firstProvider.get();
                ProductTileResponseMapper Preferences = (ProductTileResponseMapper) secondProvider.get();
                GetProductTilesUseCaseImpl Events = new GetProductTilesUseCaseImpl(Offer, Preferences);
                return Events;
            }
            case 3: {
                PromotionApi Careers = (PromotionApi) firstProvider.get();
                ProductResponseMapper Events = (ProductResponseMapper) secondProvider.get();
                SegmentedProductRepositoryImpl Offer = new SegmentedProductRepositoryImpl(Careers, Events);
                return Offer;
            }
            case 4: {
                LookupFetcher Careers = (LookupFetcher) firstProvider.get();
                CatalogDataSource Events = (CatalogDataSource) secondProvider.get();
                SegmentedProductUseCaseImpl Preferences = new SegmentedProductUseCaseImpl(Careers, Events);
                return Preferences;
            }
            case 5: {
                SharedPrefsPreferenceStore Careers = (SharedPrefsPreferenceStore) firstProvider.get();
                ZalvatroApi Events = (ZalvatroApi) secondProvider.get();
                ZalvatroPartnershipRepoImpl Offer = new ZalvatroPartnershipRepoImpl(Careers, Events);
                return Offer;
            }
            // Reached by any id other than 0 to 5, so an out-of-range id silently builds
            // LoadMoreDiscussionFromServerUseCase instead of failing.
            default: {
                ProductDiscussionRepository Offer = (ProductDiscussionRepository) firstProvider.get();
                DispatcherProvider Preferences = (DispatcherProvider) secondProvider.get();
                LoadMoreDiscussionFromServerUseCase Events = new LoadMoreDiscussionFromServerUseCase(Offer, Preferences);
                return Events;
            }
        }
    }
}
