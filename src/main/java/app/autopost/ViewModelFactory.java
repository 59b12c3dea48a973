/*
 * Dagger factory shared by two bindings and chosen by caseIndex. Index 0 builds an auto-post
 * repository from an API and three mappers. Any other value builds a post-detail view model from
 * two remote sources, a leader service and a connection-status use case. Each get() reads all four
 * providers and returns a new object.
 */
package app.autopost;

import id.belvotra.autopost.data.repositories.AutoPostRepositoryImpl;
import id.belvotra.social.feature.postdetail.presentation.PostDetailViewModel;

import config.provider.GetCommunityConnectionStatusUseCase;
import app.mapping.Mapper;
import app.profile.fetch.LeaderService;
import app.report2.PostRemoteSource;
import app.report2.ReportRemoteSource;
import template.api.PostTemplateApi;

public final class ViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final int caseIndex;


    public ViewModelFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                Object apiService = this.firstProvider.get();
                Mapper placeholderMapper = (Mapper) this.secondProvider.get();
                Mapper templateMapper = (Mapper) this.thirdProvider.get();
                Mapper createTemplateMapper = (Mapper) this.fourthProvider.get();
                // The mappers are passed in provider order, second, third, then fourth. Because
                // Mapper is raw here, swapping them during wiring would not fail at this line,
                // only later when a mapper is used.
                return new AutoPostRepositoryImpl((PostTemplateApi) apiService, placeholderMapper, templateMapper, createTemplateMapper);

            // Any index other than 0 lands here.
            default:
                Object remoteSource2 = this.firstProvider.get();
                Object reportRemoteSource = this.secondProvider.get();
                Object leaderService = this.thirdProvider.get();
                GetCommunityConnectionStatusUseCase connectionStatusUseCase = (GetCommunityConnectionStatusUseCase) this.fourthProvider.get();
                return new PostDetailViewModel((PostRemoteSource) remoteSource2, (ReportRemoteSource) reportRemoteSource, (LeaderService) leaderService, connectionStatusUseCase);
        }
    }


}
