/*
 * Contract for the reward component: four getters hand out injector objects, and two methods fill
 * a status-detail fragment or an after-redeem fragment with its dependencies directly.
 */
package reward;

import id.belvotra.xmapanpoint.presentation.reward.status.RewardStatusDetailAfterRedeemFragment;
import id.belvotra.xmapanpoint.presentation.reward.status.RewardStatusDetailFragment;

public interface RewardStatusComponent {

    RewardStatusInjector getRewardStatusInjector();

    RewardRedeemInjector getRewardRedeemInjector();

    RewardDetailInjector getRewardDetailInjector();

    RewardListInjector getRewardListInjector();

    void injectDetailFragment(RewardStatusDetailFragment rewardStatusDetailFragment);

    void injectAfterRedeemFragment(RewardStatusDetailAfterRedeemFragment rewardStatusDetailAfterRedeemFragment);
}
