/*
 * Implements the product review callbacks by starting activities from the context of the
 * discussion detail binding's root view. openReviewGallery opens the review gallery slider at the
 * tapped image, and openBriteRia opens a profile screen resolved by class name.
 */
package productreview

import android.content.Intent
import id.belvotra.navigation.MsaNavigation
import id.belvotra.social2.domain.model.ProductDiscussion
import id.belvotra.socialproduct.domain.models.ImageModel
import id.belvotra.socialproduct.domain.models.BriteRia
import id.belvotra.socialproduct.domain.models.ValleVel
import id.belvotra.socialproduct.presentation.galleryslider.ReviewGallerySliderActivity
import listeners.ProductReviewCallbacks
import app.mapping.ApiResult
import app.navigation2.createIntentIfClassExists
import app.social.binding.DiscussionDetailBinding

class ProductReviewNavigator(
    val discussions: ApiResult<ProductDiscussion>,
    val root: DiscussionDetailBinding
) : ProductReviewCallbacks {
    override fun openReviewGallery(
        valleVel: ValleVel,
        currentList: MutableList<ImageModel>,
        selectedImagePos: Int,
    ) {
        // The sku comes from discussions, which must be an ApiResult.Success; any other result
        // makes the cast throw before the activity starts.
        root.root.context.startActivity(
            ReviewGallerySliderActivity.ReviewGallerySliderIntents.createIntent(
                root.root.context,
                valleVel.copy(sku = (discussions as ApiResult.Success).data.sku),
                currentList,
                selectedImagePos
            )
        )
    }

    override fun openBriteRia(profile: BriteRia) {
        // A BriteRia without an id throws here before any navigation happens.
        val leaderId: String = profile.id!!
        // The profile screen is looked up by class name rather than referenced directly, so the
        // result is nullable.
        val intent: Intent? = createIntentIfClassExists(
            "id.belvotra.social.view.leader_profile.OtherBriteRiaActivity",
            MsaNavigation.packageName,
        )
        intent?.putExtra("EXTRA_OTHER_LEADER_ID", leaderId)
        intent?.putExtra("DEEPLINK_SOURCE", "")
        // A null intent skips both extras and the launch, so the tap does nothing.
        if (intent != null) root.root.context.startActivity(intent)
    }
}
