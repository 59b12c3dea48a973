package app.onboarding;

import app.core.TypedProvider;

import inject.Provider2;

import msa.identity.RewardDataSource;

public final class RewardPresenterFactory implements TypedProvider {

    public final Provider2<RewardDataSource> rewardRepositoryProvider;

    public RewardPresenterFactory(Provider2<RewardDataSource> rewardRepositoryProvider) {
        this.rewardRepositoryProvider = rewardRepositoryProvider;
    }

    /**
     * Builds a new MartViewModel from the reward data source on every call.
     */
    @Override public final Object get() {
        return new MartViewModel(rewardRepositoryProvider.get());
    }
}
