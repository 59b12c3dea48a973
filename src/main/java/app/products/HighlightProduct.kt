package app.products

/**
 * Sealed, so a when over HighlightProduct needs only these two cases.
 */
sealed class HighlightProduct {
    abstract val id: String

    data class HiglightProduct(val product: HighlightProducts) : HighlightProduct() {
        override val id: String
            get() = product.id
    }

    /**
     * All Empty references share one id.
     */
    object Empty : HighlightProduct() {
        // Uses the default object string as its id.
        override val id: String
            get() = toString()
    }
}
