/*
 * Holds one onboarding slide's title, description and image URL.
 */
package app.onboarding.ui2

data class SliderItem(
    var title: String,
    var description: String,
    var imgUrl: String
) {
    override fun toString(): String =
        "Slider(title=$title, description=$description, imgUrl=$imgUrl)"
}
