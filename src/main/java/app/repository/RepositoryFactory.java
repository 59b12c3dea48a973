/*
 * Builds one of three objects from the same four providers, chosen by kind: 0 gives a
 * CasRepositoryImpl, 1 a GetReferralInfoUseCaseImpl, and any other value a
 * ProductDiscussionRepositoryImpl. Every get() reads all four providers once and constructs a new
 * object. The providers are raw, and each value is cast to the type its slot needs in the chosen
 * branch.
 */
package app.repository;

import dagger.internal.Factory;
import app.mapping.Mapper;
import app.referral.data.ReferralStatsRepository;
import app.referral.data.ReferralSummary;
import discussion.api.ProductDiscussionApi;
import discussion.ProductDiscussionStore;
import javax.inject.Provider;
import id.belvotra.profile.data.respository.CasRepositoryImpl;
import id.belvotra.referral.usecase.referral.GetReferralInfoUseCaseImpl;
import id.belvotra.social2.data.repository.ProductDiscussionRepositoryImpl;
import profileApi.ProfileApi;

public final class RepositoryFactory implements Factory {
    public final int kind;
    public final Provider providerA;
    public final Provider providerB;
    public final Provider providerC;
    public final Provider providerD;

    @Override
    public final Object get() {
        // Example: kind 2 or -1 falls to the default branch, where providerA must yield a
        // ProductDiscussionStore and providerB a ProductDiscussionApi. A provider of another type
        // makes the cast throw ClassCastException only when get() runs.
        switch (kind) {
            case 0: {
                final ProfileApi profileApi = (ProfileApi) providerA.get();
                final Mapper customerProfileMapper = (Mapper) providerB.get();
                final Mapper customerIdentityMapper = (Mapper) providerC.get();
                final Mapper deleteProfileResponseMapper = (Mapper) providerD.get();
                return new CasRepositoryImpl(profileApi, customerProfileMapper, customerIdentityMapper, deleteProfileResponseMapper);
            }
            case 1: {
                final ReferralSummary referralSummary = (ReferralSummary) providerA.get();
                final Mapper referralCodeMapper = (Mapper) providerB.get();
                final Mapper referralStatsMapper = (Mapper) providerC.get();
                final ReferralStatsRepository referralStatsRepository = (ReferralStatsRepository) providerD.get();
                return new GetReferralInfoUseCaseImpl(referralSummary, referralCodeMapper, referralStatsMapper, referralStatsRepository);
            }
            default: {
                final ProductDiscussionStore dataSource = (ProductDiscussionStore) providerA.get();
                final ProductDiscussionApi discussionService = (ProductDiscussionApi) providerB.get();
                final Mapper discussionsResultMapper = (Mapper) providerC.get();
                final Mapper discussionsRequestMapper = (Mapper) providerD.get();
                return new ProductDiscussionRepositoryImpl(dataSource, discussionService, discussionsResultMapper, discussionsRequestMapper);
            }
        }
    }

    /**
     * The int comes last and becomes kind. The providers are kept in argument order as A to D, the
     * same order every branch passes them on.
     */
    public RepositoryFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, int n) {
        this.kind = n;
        this.providerA = provider;
        this.providerB = provider2;
        this.providerC = provider3;
        this.providerD = provider4;
    }
}
