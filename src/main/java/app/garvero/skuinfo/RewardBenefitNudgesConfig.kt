package app.garvero.skuinfo

// Which reward-benefit nudges show, from two remote feature flags (see NudgeVisibilityProvider).
data class RewardBenefitNudgesConfig(
    val isUpUpsellingNudgeVisible: Boolean,
    val isNudgeVisible: Boolean
)
