/*
 * Names three highlight sections, each tied to a fixed integer index.
 */
package id.belvotra.product_highlight.utils

enum class HighlightProductSection(val index: Int) {
    PROMOTION(0),
    TRENDING(1),
    SUGGESTION(2)
}
