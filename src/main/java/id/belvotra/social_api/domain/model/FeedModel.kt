/*
 * Defines the feed post model and its Parcel encoding, so a post can be passed through Android
 * Bundles or Intents. The secondary constructor and writeToParcel must handle the same fields in
 * the same order with the same encodings. Nested models (image infos, media, metadata, title
 * users, BriteRia, comments) write their own bytes inline, and a shared post is written as a whole
 * nested FeedModel. Small helpers derive sorted image URLs and community checks from the fields.
 */
package id.belvotra.social_api.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.feed.ImageUrlComparator

        /**
         * As a data class, its equals and hashCode cover every constructor field, including the
         * nested sharedPostData and all lists.
         */
        data class FeedModel(
            val id: String,
            val imageURLInfo: List<ImageUrlInfoModel>,
            val likeReactionId: String?,
            val reportReactionCount: Int,
            val sharedByMe: Boolean,
            val sharedPostData: FeedModel?,
            val media: List<FeedMediaModel>,
            val metaData: FeedMetaDataModel?,
            val reportReactionId: String?,
            val isDeleted: Boolean,
            val likeReactionCount: Int,
            val communityName: String?,
            val postTitleUsers: List<PostTitleUserModel>,
            val postTitleReactionCount: Int,
            val postTitleReactionType: String?,
            val communityId: String?,
            val event: String?,
            val riskFactor: Double,
            val briteRia: BriteRiaModel,
            val commentReactionCount: Int,
            val isPinned: Boolean,
            val groupPostId: String,
            val shareReactionCount: Int,
            val textContent: String,
            val label: String?,
            val originalPostedTime: String?,
            val actorId: String,
            val imageURLs: List<String>,
            val latestComments: List<LatestCommentsModel>,
            val isSpam: Boolean,
            val time: String,
            val score: Double,
            val postActionUrl: String
                ) : Parcelable {
            /** The post's id: the mapper fills id from the server's postId. */
            val postId: String get() = id
            /**
             * Alias of imageURLInfo that returns the same list, not a copy.
             */
            val imageUrlInfos: List<ImageUrlInfoModel> get() = imageURLInfo
            /**
             * Reads fields back in exactly the order writeToParcel wrote them. A field added,
             * removed or reordered on only one side shifts every later read. Strings ending in !!
             * (id, groupPostId, textContent, actorId, time, postActionUrl) throw if the parcel
             * holds null at that spot.
             */
            constructor(parcel: Parcel) : this(
                        parcel.readString()!!,
                mutableListOf<ImageUrlInfoModel>().apply {
                // Each list is a count Int followed by that many items, and a count of 0 gives an
                // empty list. For example, a count of 2 reads two ImageUrlInfoModel records back
                // to back.
                repeat(parcel.readInt()) {
                        add(ImageUrlInfoModel.createFromParcel(parcel))
                        }
                        },
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() != 0) true else false,
                if (parcel.readInt() != 0) FeedModel.CREATOR.createFromParcel(parcel) else null,
                mutableListOf<FeedMediaModel>().apply {
                repeat(parcel.readInt()) {
                        add(FeedMediaModel.CREATOR.createFromParcel(parcel))
                        }
                        },
                if (parcel.readInt() != 0) FeedMetaDataModel.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                if (parcel.readInt() != 0) true else false,
                parcel.readInt(),
                parcel.readString(),
                mutableListOf<PostTitleUserModel>().apply {
                repeat(parcel.readInt()) {
                        add(PostTitleUserModel.CREATOR.createFromParcel(parcel))
                        }
                        },
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                BriteRiaModel.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() != 0) true else false,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                mutableListOf<LatestCommentsModel>().apply {
                repeat(parcel.readInt()) {
                        add(LatestCommentsModel.CREATOR.createFromParcel(parcel))
                        }
                        },
                if (parcel.readInt() != 0) true else false,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                    ) 
        {
        }

        /**
         * Sorts a copy of imageURLInfo with ImageUrlComparator and returns the urls in that order
         * as a new ArrayList. imageURLInfo keeps its order, and the separate imageURLs field is
         * not used here.
         */
        fun getImageUrls(): ArrayList<String> {
            return ArrayList(imageURLInfo
                .sortedWith(ImageUrlComparator())
                .map { it.url }
            )
        }

        // A shared post that is not posted in a community
        val isCommunitySharedPost: Boolean
            get() {
                // Example: communityId "c1" with a blank communityName makes hasCommunity false,
                // so a post with sharedPostData set returns true.
                return !hasCommunity() && sharedPostData != null
            }

            /**
             * Writes every constructor field in declaration order, and the secondary constructor
             * must mirror each step.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeInt(imageURLInfo.size)
                imageURLInfo.forEach {
                    data ->
                    data.writeToParcel(parcel, flags)
                }
                // writeString accepts null, so nullable strings need no presence flag, and
                // readString gives the null back.
                parcel.writeString(likeReactionId)
                parcel.writeInt(reportReactionCount)
                // Booleans are written as Int 1 or 0, and the reader treats any nonzero value as
                // true.
                parcel.writeInt( if (sharedByMe) 1 else 0)
                // Each nullable nested model gets a presence Int: 0 alone for null, or 1 followed
                // by the model's own fields. For sharedPostData those fields are a full recursive
                // FeedModel encoding.
                if (sharedPostData==null){
                    parcel.writeInt(0)
                }else {
                    parcel.writeInt(1)
                    sharedPostData.writeToParcel(parcel, flags)
                }
                parcel.writeInt(media.size)
                media.forEach {
                    data ->
                    data.writeToParcel(parcel, flags)
                }
                if (metaData==null){
                    parcel.writeInt(0)
                }else {
                    parcel.writeInt(1)
                    metaData.writeToParcel(parcel, flags)
                }
                parcel.writeString(reportReactionId)
                parcel.writeInt( if (isDeleted) 1 else 0)
                parcel.writeInt(likeReactionCount)
                parcel.writeString(communityName)
                parcel.writeInt(postTitleUsers.size)
                postTitleUsers.forEach {
                    data ->
                    data.writeToParcel(parcel, flags)
                }
                parcel.writeInt(postTitleReactionCount)
                parcel.writeString(postTitleReactionType)
                parcel.writeString(communityId)
                parcel.writeString(event)
                parcel.writeDouble(riskFactor)
                // briteRia is written with no presence flag, so it must be non-null, and the
                // reader always expects one.
                briteRia.writeToParcel(parcel, flags)
                parcel.writeInt(commentReactionCount)
                parcel.writeInt( if (isPinned) 1 else 0)
                parcel.writeString(groupPostId)
                parcel.writeInt(shareReactionCount)
                parcel.writeString(textContent)
                parcel.writeString(label)
                parcel.writeString(originalPostedTime)
                parcel.writeString(actorId)
                // Paired with createStringArrayList in the reader, which rebuilds the list as an
                // ArrayList.
                parcel.writeStringList(imageURLs)
                parcel.writeInt(latestComments.size)
                latestComments.forEach {
                    data ->
                    data.writeToParcel(parcel, flags)
                }
                parcel.writeInt( if (isSpam) 1 else 0)
                parcel.writeString(time)
                parcel.writeDouble(score)
                parcel.writeString(postActionUrl)
            
                    }

            /**
             * 0 means no file descriptors are flagged in the contents.
             */
            override fun describeContents(): Int {
                return 0
            }

        fun hasCommunity(): Boolean {
            // Both communityId and communityName must be non-null and contain a non-whitespace
            // character. If either is null, empty or blank, this is false.
            return !communityId.isNullOrBlank() && !communityName.isNullOrBlank()
        }

            /**
             * Named CREATOR so the Android Parcelable machinery finds it. The constructor also
             * calls it directly to read the nested sharedPostData.
             */
            companion object CREATOR : Parcelable.Creator<FeedModel> {

                override fun createFromParcel(parcel: Parcel): FeedModel {
                    return FeedModel(parcel)
                }

                /**
                 * Gives a null-filled array of the requested size for Parcel's array reading.
                 */
                override fun newArray(size: Int): Array<FeedModel?> {
                    return arrayOfNulls(size)
                }
            }

        }
