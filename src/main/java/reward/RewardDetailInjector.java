/*
 * Injects RewardDetailFragment from the shared RewardStatusComponentImpl it is built with, and
 * keeps no other state.
 */
package reward;

import androidx.lifecycle.ViewModel;

import app.di11.ViewModelFactory;
import app.usecase.factory.GetRewardDetailUseCaseFactory;
import app.usecase.factory.GetTotalPointUseCaseFactory;
import app.usecase.factory.RedeemRewardUseCaseFactory;
import id.belvotra.xmapanpoint.domain.usecase.GetRewardDetailUseCase;
import id.belvotra.xmapanpoint.domain.usecase.GetTotalPointUseCase;
import id.belvotra.xmapanpoint.domain.usecase.RedeemRewardUseCase;
import id.belvotra.xmapanpoint.presentation.reward.detail.RewardDetailFragment;
import id.belvotra.xmapanpoint.presentation.reward.detail.vm.RewardDetailViewModel;
import java.util.Collections;
import javax.inject.Provider;
import paylater.PaylaterScenarioInfoUseCase;

public final class RewardDetailInjector {

    public final RewardStatusComponentImpl component;

    public RewardDetailInjector(RewardStatusComponentImpl component) {
        this.component = component;
    }

    /**
     * Sets the reward detail's view model factory and analytics. The view model is built on each
     * request from the component's point service, point repository and paylater use case.
     */
    public void inject(RewardDetailFragment fragment) {
        // The lambda reads the component's provider fields when get() runs, not when inject runs,
        // so each view model gets new use-case factories over whatever providers are stored at
        // that time. The detail and redeem use cases both draw on the PointService provider, and
        // the total-point one on the repository and cache providers.
        Provider<ViewModel> viewModelProvider = () -> new RewardDetailViewModel(
                (GetRewardDetailUseCase) new GetRewardDetailUseCaseFactory(component.viewModelProvider).get(),
                (RedeemRewardUseCase) new RedeemRewardUseCaseFactory(component.viewModelProvider).get(),
                (GetTotalPointUseCase) new GetTotalPointUseCaseFactory(component.rewardRepositoryProvider, component.cacheProvider).get(),
                component.analyticsProvider.get());
        // singletonMap gives an immutable one-entry map, so RewardDetailViewModel is the only
        // class registered with this factory.
        fragment.viewModelFactory = new ViewModelFactory(
                Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RewardDetailViewModel.class, viewModelProvider));
        // Unlike the view model, the tracker is fetched only once, at inject time.
        fragment.belvotraEventAnalytics = component.activityModule.getAnalyticsTracker();
    }
}
