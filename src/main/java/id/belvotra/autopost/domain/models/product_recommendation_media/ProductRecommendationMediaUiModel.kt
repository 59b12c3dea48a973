/*
 * Pairs a media Type tag with a MediaDataUiModel and derives a preview string from whichever data
 * subclass is held. Equality and hashing are value-based over both fields.
 */
package id.belvotra.autopost.domain.models.product_recommendation_media

import app.media.ui.CommunityProfileMediaDataUiModel
import app.media.ui.FullWidthImageProductRecommendationMediaDataUiModel
import app.media.ui.ImageProductRecommendationMediaDataUiModel
import app.media.ui.MediaDataUiModel
import app.media.ui.ProductDetailProductRecommendationMediaDataUiModel
import app.media.ui.SimpleProductMediaDataUiModel
import app.media.ui.UnsupportedProductRecommendationMediaDataUiModel

class ProductRecommendationMediaUiModel(
    val type: Type,
    val data: MediaDataUiModel
) {

    /**
     * Because this when has no else branch, it compiles only while these six checks cover every
     * MediaDataUiModel subtype, so a new subtype needs a branch here. The unsupported case yields
     * an empty string.
     */
    fun getPreviewText(): String = when (data) {
        is CommunityProfileMediaDataUiModel -> data.imageUrl
        is ImageProductRecommendationMediaDataUiModel -> data.shareableImage
        is ProductDetailProductRecommendationMediaDataUiModel -> data.image
        is SimpleProductMediaDataUiModel -> data.image
        is FullWidthImageProductRecommendationMediaDataUiModel -> data.imageUrl
        is UnsupportedProductRecommendationMediaDataUiModel -> ""
    }

    enum class Type {
        IMAGE, PRODUCT, SIMPLE_PRODUCT, COMMUNITY_PROFILE, FULL_WIDTH_IMAGE, UNSUPPORTED
    }

    override fun toString(): String {
        return "ProductRecommendationMediaUiModel(type=$type, data=$data)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductRecommendationMediaUiModel) return false

        if (type != other.type) return false
        if (data != other.data) return false

        return true
    }

    /**
     * Combines the same two fields that equals compares, as 31 * type.hashCode() +
     * data.hashCode(), so equal models hash alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }
}
