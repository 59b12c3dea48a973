/*
 * Holds a floating button's variant and the URL of its Lottie JSON animation.
 */
package nudge2

data class NudgeFloatingButton(
    val variant: String,
    val buttonLottieJsonUrl: String
)
