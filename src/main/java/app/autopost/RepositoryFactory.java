/*
 * Serves seven different bindings from one Dagger factory class, where caseIndex is fixed at
 * construction and picks which object get() builds from the same two providers. Each get() reads
 * both providers and constructs a new instance, so nothing is cached here. The providers are raw,
 * so the casts are the only type check, and a provider wired to the wrong case fails with a
 * ClassCastException when get() runs. Any caseIndex other than 0 to 5, negative values included,
 * falls to the default branch.
 */
package app.autopost;

import app.contract.AuthRepository;

import id.belvotra.autopost.data.repositories.AutoPostKeyToggleRepositoryImpl;
import id.belvotra.contact.data.repository.ContactRepositoryImpl;
import id.belvotra.pribetix.domain.usecase.PribeTixUseCaseImpl;
import id.belvotra.menutile.data.repository.ProductTileRepositoryImpl;
import id.belvotra.profile.data.respository.MsaAppBriteRiaRepositoryImpl;
import id.belvotra.smartpayapi.data.repository.ZenmeroApiRepositoryImpl;
import id.belvotra.social2.domain.usecase.discussion_replies.LoadMoreDiscussionRepliesUseCaseImpl;

import app.contacts.data.BriteRiaDao;
import app.discussion4.ProductDiscussionApi;
import app.dispatch.DispatcherProvider;
import app.mapping.Mapper;
import paylater.PaylaterApi;
import config.RemoteConfig;
import datetime.DateIntProvider;

import contact.ContactApi;

import transaction.TrxService;

public final class RepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final int caseIndex;

    public RepositoryFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // Indices 0 to 5 each map to one case; the order of the two providers differs between
        // cases, so wiring must match the case chosen.
        switch (this.caseIndex) {
            case 0:
                //autopost
                Object authRepository = this.firstProvider.get();
                DispatcherProvider mstDispatchers = (DispatcherProvider)this.secondProvider.get();
                return new AutoPostKeyToggleRepositoryImpl((AuthRepository)authRepository, mstDispatchers);
            case 1:
                //contact
                Object apiService = this.firstProvider.get();
                Mapper mapper = (Mapper)this.secondProvider.get();
                return new ContactRepositoryImpl((ContactApi)apiService, mapper);
            case 2:
                //pribeTix
                Object apiService2 = this.firstProvider.get();
                DateIntProvider timeProvider = (DateIntProvider)this.secondProvider.get();
                return new PribeTixUseCaseImpl((TrxService)apiService2, timeProvider);
            case 3:
                //menutile
                Object remoteConfig = this.firstProvider.get();
                DispatcherProvider menuDispatchers = (DispatcherProvider)this.secondProvider.get();
                return new ProductTileRepositoryImpl((RemoteConfig)remoteConfig, menuDispatchers);
            case 4:
                //profile
                Object service = this.firstProvider.get();
                BriteRiaDao profileDao = (BriteRiaDao)this.secondProvider.get();
                return new MsaAppBriteRiaRepositoryImpl((DispatcherProvider)service, profileDao);
            case 5:
                //zenmeroApi
                Object apiServ = this.firstProvider.get();
                Mapper zenmeroMapper = (Mapper)this.secondProvider.get();
                return new ZenmeroApiRepositoryImpl((PaylaterApi) apiServ, zenmeroMapper);

            // Reached by index 6 and by every unlisted value, so an out-of-range index yields this
            // use case rather than throwing.
            default:
                //social2
                Object productDiscussionApi = this.firstProvider.get();
                DispatcherProvider provider = (DispatcherProvider)this.secondProvider.get();
                return new LoadMoreDiscussionRepliesUseCaseImpl((ProductDiscussionApi)productDiscussionApi, provider);
        }
    }
}
