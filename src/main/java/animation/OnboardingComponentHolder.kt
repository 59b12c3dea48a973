package animation

/**
 * Keeps the mart module's component once it is built, so later screens share it.
 */
object OnboardingComponentHolder {
    var component: OnboardingComponent? = null
}
