/*
 * Holds one product review and moves it across Android Parcels. writeToParcel writes the fields in
 * a fixed sequence, and ProductReviewCreator.createFromParcel reads them back in that same
 * sequence, so adding, removing or reordering a field must change both sides together.
 * copyWithLikeState builds a new instance that differs only in like count and liked flag.
 */
package id.belvotra.product_review.domain.models

import android.os.Parcel
import android.os.Parcelable
import id.belvotra.socialproduct.domain.models.ImageModel
import id.belvotra.socialproduct.domain.models.BriteRia

data class ProductReviewModel(
    val reviewId: String,
    val createdTime: Long,
    val textContent: String,
    val images: List<ImageModel>,
    val briteRia: BriteRia,
    val discussionCount: Int,
    val likeReactionCount: Int,
    val sku: String,
    val productId: String,
    val liked: Boolean,
    val reported: Boolean,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductReviewModel> = ProductReviewCreator()

        /**
         * Copies every field except likeReactionCount and liked; the caller supplies a count
         * matching liked.
         */
        @JvmStatic
        fun copyWithLikeState(
            model: ProductReviewModel,
            count: Int,
            liked: Boolean,
        ): ProductReviewModel =
            model.run {
                // Inside run, unqualified names are model's properties, so the new instance shares
                // model's images list and briteRia objects.
                ProductReviewModel(
                    reviewId = reviewId,
                    createdTime = createdTime,
                    textContent = textContent,
                    images = images,
                    briteRia = briteRia,
                    discussionCount = discussionCount,
                    likeReactionCount = count,
                    sku = sku,
                    productId = productId,
                    liked = liked,
                    reported = reported,
                )
            }
    }

    class ProductReviewCreator : Parcelable.Creator<ProductReviewModel> {
        override fun createFromParcel(parcel: Parcel): ProductReviewModel =
            ProductReviewModel(
                reviewId = parcel.readString()!!,
                createdTime = parcel.readLong(),
                textContent = parcel.readString()!!,
                images = parcel.run {
                    // The image count written by writeToParcel comes first and fixes how many
                    // parcelables are read: for example, a stored 3 reads exactly three images
                    // before briteRia, and !! throws if any slot decodes to null.
                    val size = readInt()
                    return@run buildList(size) {
                        for (i in 0 until size) {
                            add(readParcelable(ProductReviewModel::class.java.classLoader)!!)
                        }
                    }
                },
                briteRia = parcel.readParcelable(ProductReviewModel::class.java.classLoader)!!,
                discussionCount = parcel.readInt(),
                likeReactionCount = parcel.readInt(),
                sku = parcel.readString()!!,
                productId = parcel.readString()!!,
                liked = parcel.readInt() != 0,
                reported = parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<ProductReviewModel?> =
            arrayOfNulls(size)
    }

    /**
     * Zero declares that the flattened form holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Each write here must match a read in createFromParcel, one for one and in order; a mismatch
     * shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reviewId)
        parcel.writeLong(createdTime)
        parcel.writeString(textContent)
        parcel.apply {
            val size = images.count()
            writeInt(size)
            for (i in 0 until size) {
                writeParcelable(images[i], flags)
            }
        }
        parcel.writeParcelable(briteRia, flags)
        parcel.writeInt(discussionCount)
        parcel.writeInt(likeReactionCount)
        parcel.writeString(sku)
        parcel.writeString(productId)
        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (liked) 1 else 0)
        parcel.writeInt(if (reported) 1 else 0)
    }
}
