/*
 * Does-nothing default for the options menu's delete action until a real one is assigned.
 */
package id.belvotra.product_review.presentation.reviews

object NoOpOptionDelete : Function0<Unit> {
    override operator fun invoke() {
        // no-op
    }
}
