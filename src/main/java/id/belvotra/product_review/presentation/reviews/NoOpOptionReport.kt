/*
 * Does-nothing default for the options menu's report action until a real one is assigned.
 */
package id.belvotra.product_review.presentation.reviews

object NoOpOptionReport : Function0<Unit> {
    override operator fun invoke() {
        // no-op
    }
}
