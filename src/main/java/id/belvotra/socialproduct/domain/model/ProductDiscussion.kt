/*
 * Models a product discussion with its text, images, newest reply, owner, reaction counts, liked
 * and pinned flags, sku and product id, and carries it between Android components as a Parcelable.
 * Nested objects are written inline by calling their own writeToParcel, so a single flat stream
 * holds the discussion fields, its images, its LatestReply, and then its owner. Reading walks that
 * stream in exactly the same order. Every writer and reader pair here, in PostOwnerModel and in
 * ImageModel must therefore change together.
 */
package id.belvotra.socialproduct.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ProductDiscussion(
        val id: String,
        val createdTime: Long,
        val textContent: String,
        val images: List<ImageModel>,
        val latestReply: LatestReply,
        val discussionOwner: PostOwnerModel,
        val likeReactionCount: Int,
        val liked: Boolean,
        val pinned: Boolean,
        val replyReactionCount: Int,
        val sku: String,
        val productId: String
) : Parcelable {
    /**
     * Holds only the newest reply. It is flattened into the parent's parcel right after the
     * discussion's image list.
     */
    data class LatestReply(
            val id: String,
            val createdTime: Long,
            val discussionOwner: PostOwnerModel,
            val textContent: String,
            val images: List<ImageModel>
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<LatestReply> {
            override fun createFromParcel(parcel: Parcel): LatestReply {
                return LatestReply(
                        parcel.readString()!!,
                        parcel.readLong(),
                        PostOwnerModel.CREATOR.createFromParcel(parcel),
                        parcel.readString()!!,
                        parcel.readInt().let { l ->
                            val list = ArrayList<ImageModel>(l)
                            // The int read just before is the image count written by
                            // writeToParcel. A count of 2 consumes two id/main/thumbnail triples,
                            // and a count of 0 gives an empty list.
                            for (index in 0 until l) {
                                list.add(ImageModel.CREATOR.createFromParcel(parcel))
                            }
                            list
                        }
                )
            }

            override fun newArray(size: Int): Array<LatestReply?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            val gen = out.let { out::writeString }
            gen.invoke(id)

            val gen1 = out.let { out::writeLong }
            gen1.invoke(createdTime)

                // The owner is written inline between createdTime and textContent, which matches
                // the read order in createFromParcel.
                discussionOwner.writeToParcel(out, flags)


            val gen2 = out.let { out::writeString }
            gen2.invoke(textContent)

            // Writes the list size first and then returns an iterator. The loop below appends each
            // image, producing the count-prefixed layout that the reader expects.
            val gen3 = out.let {
                    images.let { l ->
                        out.writeInt(l.size)
                        l.iterator()
                    }
            }

            while (gen3.hasNext()) {
                val item = gen3.next()
                    item.writeToParcel(out, flags)

            }
        }
    }
    companion object CREATOR : Parcelable.Creator<ProductDiscussion> {
        override fun createFromParcel(parcel: Parcel): ProductDiscussion {
            // Reads in exactly the order writeToParcel writes: id, createdTime, textContent,
            // images, latestReply, owner, likeReactionCount, liked, pinned, replyReactionCount,
            // sku, productId.
            return ProductDiscussion(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt().let { l ->
                        val list = ArrayList<ImageModel>(l)
                        // Consumes as many ImageModel records as the count just read. A count of 0
                        // skips straight to the LatestReply fields.
                        for (index in 0 until l) {
                            list.add(ImageModel.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    LatestReply.CREATOR.createFromParcel(parcel),
                    PostOwnerModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProductDiscussion?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val gen = out.let { out::writeString }
        gen.invoke(id)

        val gen1 = out.let { out::writeLong }
        gen1.invoke(createdTime)

        val gen2 = out.let { out::writeString }
        gen2.invoke(textContent)

        // Same count-then-items layout as in LatestReply: the size int is written before the loop
        // emits each image.
        val gen3 = out.let {
                images.let { list ->
                    out.writeInt(list.size)
                    list.iterator()
                }
        }

        while (gen3.hasNext()) {
            val item = gen3.next()
                item.writeToParcel(out, flags)
        }


            // latestReply follows the image list and precedes discussionOwner. The reader depends
            // on this placement because nothing in the stream marks where one nested record ends.
            latestReply.writeToParcel(out, flags)


            discussionOwner.writeToParcel(out, flags)


        val gen4 = out.let { out::writeInt }
        gen4.invoke(likeReactionCount)

        val gen5 = out.let { out::writeInt }
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        gen5.invoke(if (liked) 1 else 0)

        val gen6 = out.let { out::writeInt }
        gen6.invoke(if (pinned) 1 else 0)

        // replyReactionCount follows the two flags. The reader takes its four ints in this order:
        // likes, liked, pinned, replies.
        val gen7 = out.let { out::writeInt }
        gen7.invoke(replyReactionCount)

        val gen8 = out.let { out::writeString }
        gen8.invoke(sku)

        val gen9 = out.let { out::writeString }
        gen9.invoke(productId)
    }
}
