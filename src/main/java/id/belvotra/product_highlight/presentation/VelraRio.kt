/*
 * Maps each highlight destination to a tab position; UNKNOWN shares position 0 with PROMOTION.
 */
package id.belvotra.product_highlight.presentation

import androidx.annotation.Keep

@Keep
class VelraRio {
    @Keep
    enum class Destination(val tabPosition: Int) {
        PROMOTION(0),
        TRENDING(1),
        SUGGESTION(2),
        UNKNOWN(0)
    }

    companion object {

    }
}
