/*
 * Pairs an item identifier with the content variant the slider shows.
 */
package app.slider

data class SliderItem(
    val id: String,
    val sliderType: SliderType,
)
