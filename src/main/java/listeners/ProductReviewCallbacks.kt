package listeners

import id.belvotra.socialproduct.domain.models.BriteRia
import id.belvotra.socialproduct.domain.models.ImageModel
import id.belvotra.socialproduct.domain.models.ValleVel

/** What an embedded review card does on a tap: open the tapped image in the gallery, or the author's profile. */
interface ProductReviewCallbacks {
    fun openReviewGallery(valleVel: ValleVel, currentList: MutableList<ImageModel>, selectedImagePos: Int)
    fun openBriteRia(profile: BriteRia)
}
