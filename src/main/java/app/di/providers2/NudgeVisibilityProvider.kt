/*
 * Turns two feature flags into one RewardBenefitNudgesConfig. The global reward flag gates both
 * nudges.
 */
package app.di.providers2

import app.garvero.skuinfo.RewardBenefitNudgesConfig
import remoteConfig.FeatureFlag

class NudgeVisibilityProvider(
    private val featureFlag: FeatureFlag
) : ConfigProvider {

    override fun invoke(): RewardBenefitNudgesConfig {
        val rewardBenefitTabEnabled = featureFlag.isEnabled(KEY_REWARD_NUDGE_GLOBAL_VISIBILITY)
        val upsellingNudgeEnabled = featureFlag.isEnabled(KEY_UPSELLING_NUDGE_VISIBILITY)
        // The upselling nudge needs both flags on. With the global flag off and the upselling flag
        // on, both nudges are hidden.
        val isUpUpsellingNudgeVisible = rewardBenefitTabEnabled && upsellingNudgeEnabled
        return RewardBenefitNudgesConfig(
            isUpUpsellingNudgeVisible = isUpUpsellingNudgeVisible,
            isNudgeVisible = rewardBenefitTabEnabled
        )
    }

    private companion object {
        const val KEY_REWARD_NUDGE_GLOBAL_VISIBILITY =
            "reward_nudge_global_visibility"
        const val KEY_UPSELLING_NUDGE_VISIBILITY =
            "upselling_nudge_visibility"
    }
}
