/*
 * Holds a background style's code, name, image and thumbnail strings.
 */
package app.feed

data class StyleBackgroundModel(
    val code: String,
    val name: String,
    val image: String,
    val thumbnail: String
)
