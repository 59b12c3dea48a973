/*
 * A product discussion with its latest reply, both made Parcelable by hand so they can pass
 * between Android components. Each writeToParcel writes fields in a fixed order and the matching
 * createFromParcel reads them back in exactly that order, so the two sides must change together.
 * The discussion writes its LatestReply inline and reads it through LatestReply.CREATOR, with no
 * class name stored. copyWithLikes builds a new discussion that differs only in like count and
 * liked flag.
 */
package id.belvotra.social2.domain.model

import android.os.Parcel
import android.os.Parcelable
import id.belvotra.socialproduct.domain.models.FeaturedReview
import id.belvotra.socialproduct.domain.models.ImageModel
import id.belvotra.socialproduct.domain.models.BriteRia

data class ProductDiscussion(
    val id: String,
    val createdTime: Long,
    val textContent: String,
    val images: List<ImageModel>,
    val latestReply: LatestReply,
    val featuredReview: FeaturedReview?,
    val discussionOwner: BriteRia,
    val likeReactionCount: Int,
    val liked: Boolean,
    val pinned: Boolean,
    val replyReactionCount: Int,
    val sku: String,
    val productId: String
) : Parcelable {
    data class LatestReply(
        val id: String,
        val createdTime: Long,
        val discussionOwner: BriteRia,
        val textContent: String,
        val images: List<ImageModel>
    ) : Parcelable {
        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which the Android Parcelable framework
             * looks up by reflection.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<LatestReply> = object : Parcelable.Creator<LatestReply> {
                // Reads id, createdTime, owner, text, then an image count followed by that many
                // images, matching the order writeToParcel uses below.
                override fun createFromParcel(parcel: Parcel): LatestReply = LatestReply(
                    id = parcel.readString()!!,
                    createdTime = parcel.readLong(),
                    discussionOwner = parcel.readParcelable(LatestReply::class.java.classLoader)!!,
                    textContent = parcel.readString()!!,
                    // entries are kept as read, nulls included
                    images = List(parcel.readInt()) {
                        // The count read just before sets the list size, so a count of 0 gives an
                        // empty list and 2 reads two parcelables.
                        parcel.readParcelable<ImageModel>(LatestReply::class.java.classLoader)
                    } as List<ImageModel>
                )

                override fun newArray(size: Int): Array<LatestReply?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Writing the image count before the images lets createFromParcel know how many entries to
         * read back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
            writeString(id)
            writeLong(createdTime)
            writeParcelable(discussionOwner, flags)
            writeString(textContent)
            images.also { dest.writeInt(it.size) }.forEach { writeParcelable(it as Parcelable, flags) }
        }
    }

    /**
     * The companion object named CREATOR is the Parcelable.Creator for the discussion and also
     * holds copyWithLikes.
     */
    companion object CREATOR : Parcelable.Creator<ProductDiscussion> {

        // Copy with a new like count and liked state.
        @JvmStatic
        fun copyWithLikes(
            that: ProductDiscussion,
            likeReactionCount: Int,
            liked: Boolean
        ): ProductDiscussion {
            // All fields except the two like values are carried over from that, so the result
            // equals that.copy(likeReactionCount = likeReactionCount, liked = liked).
            return ProductDiscussion(
                id = that.id,
                createdTime = that.createdTime,
                textContent = that.textContent,
                images = that.images,
                latestReply = that.latestReply,
                featuredReview = that.featuredReview,
                discussionOwner = that.discussionOwner,
                likeReactionCount = likeReactionCount,
                liked = liked,
                pinned = that.pinned,
                replyReactionCount = that.replyReactionCount,
                sku = that.sku,
                productId = that.productId
            )
        }

        /**
         * Field order must match writeToParcel: id, time, text, images, latest reply, featured
         * review, owner, the four int fields, sku, productId.
         */
        override fun createFromParcel(parcel: Parcel): ProductDiscussion = ProductDiscussion(
            id = parcel.readString()!!,
            createdTime = parcel.readLong(),
            textContent = parcel.readString()!!,
            // entries are kept as read, nulls included
            images = List(parcel.readInt()) {
                parcel.readParcelable<ImageModel>(ProductDiscussion::class.java.classLoader)
            } as List<ImageModel>,
            latestReply = LatestReply.CREATOR.createFromParcel(parcel),
            featuredReview = parcel.readParcelable(ProductDiscussion::class.java.classLoader),
            discussionOwner = parcel.readParcelable(ProductDiscussion::class.java.classLoader)!!,
            likeReactionCount = parcel.readInt(),
            liked = parcel.readInt() != 0,
            pinned = parcel.readInt() != 0,
            replyReactionCount = parcel.readInt(),
            sku = parcel.readString()!!,
            productId = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ProductDiscussion?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeLong(createdTime)
        writeString(textContent)
        images.also { dest.writeInt(it.size) }.forEach { writeParcelable(it as Parcelable, flags) }
        // Called directly so no class name precedes the reply, matching the direct CREATOR call on
        // read.
        latestReply.writeToParcel(dest, flags)
        writeParcelable(featuredReview, flags)
        writeParcelable(discussionOwner, flags)
        writeInt(likeReactionCount)
        writeInt(if (liked) 1 else 0)
        writeInt(if (pinned) 1 else 0)
        writeInt(replyReactionCount)
        writeString(sku)
        writeString(productId)
    }
}
