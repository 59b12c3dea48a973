/*
 * Dagger factory that asks its provider for a RewardDataSource on every get() and builds a fresh
 * MartViewModel with it.
 */
package app.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import msa.identity.RewardDataSource;

public final class RewardPresenterFactory implements Factory {

    public final Provider<RewardDataSource> rewardRepositoryProvider;

    public RewardPresenterFactory(Provider<RewardDataSource> rewardRepositoryProvider) {
        this.rewardRepositoryProvider = rewardRepositoryProvider;
    }

    @Override public final Object get() {
        return new MartViewModel(rewardRepositoryProvider.get());
    }
}
