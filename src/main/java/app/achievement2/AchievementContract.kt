package app.achievement2

/**
 * The achievement data graph as a type: AchievementComponent, which di.GarveroDetailDeps reads its
 * providers from.
 */
interface AchievementContract
