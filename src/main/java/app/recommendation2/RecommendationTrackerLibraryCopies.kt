package app.recommendation2

// Glide's bitmap-to-drawable transcoder (a library class: ProductDetailTransformer, ProductDetailModel,
// KeyToggleUseCase and ResourceProductDetailModel are its types under other names), merged into
// RecommendationTracker by the optimizer; nothing in the app calls it and the served Glide library
// has it. Moved here unchanged and kept out of the build (build-excluded.txt).

import android.content.res.Resources
import app.model.ProductDetailModel
import app.resource.ResourceProductDetailModel
import app.usecase.KeyToggleUseCase

class RecommendationTrackerLibraryCopies(var value: Any?) : ProductDetailTransformer {

    override fun transform(model: ProductDetailModel?, options: KeyToggleUseCase?): ProductDetailModel? {
        // Only the Resources constructor makes this work; a null or other stored value makes the
        // cast throw.
        val resources = value as Resources
        // A null model passes through as null.
        return if (model == null) null else ResourceProductDetailModel(resources, model)
    }
}
