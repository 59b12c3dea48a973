/*
 * Does-nothing placeholder for the profile-picture callback, which receives a BriteRia value.
 */
package id.belvotra.product_review.presentation.reviews

import id.belvotra.socialproduct.domain.models.BriteRia

object NoOpProfilePictureClick : Function1<BriteRia, Unit> {
    override operator fun invoke(p1: BriteRia) {
        // no-op
    }
}
