/*
 * A media data subtype that carries nothing: the constructor argument is ignored, and empty is
 * always 0.
 */
package app.media.ui

class UnsupportedProductRecommendationMediaDataUiModel(
    @Suppress("UNUSED_PARAMETER") i: Int
) : MediaDataUiModel() {
    @JvmField
    val empty: Int = 0

    constructor() : this(0)

    override fun toString(): String {
        return "UnsupportedProductRecommendationMediaDataUiModel(empty=" + this.empty + ')'
    }

    /**
     * Because empty never differs, any two instances are equal and every instance hashes to 0.
     */
    override fun hashCode(): Int {
        return this.empty
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UnsupportedProductRecommendationMediaDataUiModel) {
            return false
        }
        return this.empty == other.empty
    }
}
