/*
 * Holds one status's leading drawable, text and background colors, and optional stroke color.
 */
package app.garvero.status

data class GarveroStatusResource(
    val leftDrawable: Int,
    val textColor: Int,
    val bgColor: Int,
    val strokeColor: Int?
)
