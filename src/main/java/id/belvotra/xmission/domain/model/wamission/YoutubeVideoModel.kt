/*
 * Holds the data for one video card item, which can be shown in a list and passed between
 * components through an Android Parcel. The outer model writes its five strings and then has the
 * nested content append its own four strings to the same parcel; its creator reads them back in
 * that order and hands the parcel, at its current position, to the nested creator. Equality and
 * hashing cover all six fields, and content is compared through the nested class's own equality.
 * type() reports the item to the type factory and returns the video card layout resource.
 */
package id.belvotra.xmission.domain.model.wamission

import android.os.Parcel
import android.os.Parcelable
import app.fetch.DisplayableItem
import com.ixtefen.ruma.xmission.R
import adapter.TypeFactory

/**
 * All six constructor properties are non-null, so the creators below throw if the parcel holds a
 * null string in any slot.
 */
class YoutubeVideoModel(
    val backgroundImage: String,
    val imageOverlay: String,
    val bodyText: String,
    val id: String,
    val title: String,
    val content: ContentYoutubeModel,
): Parcelable, DisplayableItem<TypeFactory> {

    override fun id(): Any = id

    /**
     * The value returned by typeFactory.type(this) is not used, so the result is the card layout
     * id whatever the factory returns.
     */
    override fun type(typeFactory: TypeFactory): Int {
        typeFactory.type(this)
        return R.layout.xmission_item_card_video
    }

    /**
     * Four non-null strings for the video itself; the outer model writes it and reads it back in
     * place, not as a separate parcelable entry.
     */
    class ContentYoutubeModel(
        val youtubeVideoId: String,
        val videoTitleOverlay: String,
        val videoBackgroundOverlay: String,
        val videoTitleEndOverlay: String,
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must match the read order in createFromParcel, because the parcel stores
         * values by position and not by name.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(youtubeVideoId)
            dest.writeString(videoTitleOverlay)
            dest.writeString(videoBackgroundOverlay)
            dest.writeString(videoTitleEndOverlay)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContentYoutubeModel) return false

            if (youtubeVideoId != other.youtubeVideoId) return false
            if (videoTitleOverlay != other.videoTitleOverlay) return false
            if (videoBackgroundOverlay != other.videoBackgroundOverlay) return false
            if (videoTitleEndOverlay != other.videoTitleEndOverlay) return false

            return true
        }

        /**
         * Combines the field hashes as 31 * previous + next; for two fields with hashes a and b,
         * this gives 31 * a + b.
         */
        override fun hashCode(): Int {
            var result = youtubeVideoId.hashCode()
            result = 31 * result + videoTitleOverlay.hashCode()
            result = 31 * result + videoBackgroundOverlay.hashCode()
            result = 31 * result + videoTitleEndOverlay.hashCode()
            return result
        }

        override fun toString(): String {
            return "ContentYoutubeModel(" +
                    "youtubeVideoId=$youtubeVideoId, " +
                    "videoTitleOverlay=$videoTitleOverlay, " +
                    "videoBackgroundOverlay=$videoBackgroundOverlay, " +
                    "videoTitleEndOverlay=$videoTitleEndOverlay)"
        }

        companion object {
            class ContentYoutubeModelCreator: Parcelable.Creator<ContentYoutubeModel> {
                override fun createFromParcel(source: Parcel): ContentYoutubeModel {
                    // The arguments are read from left to right, so the first string read becomes
                    // youtubeVideoId; if readString returns null, !! throws a
                    // NullPointerException.
                    return ContentYoutubeModel(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)
                }

                override fun newArray(size: Int): Array<ContentYoutubeModel?> {
                    return arrayOfNulls(size)
                }
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ContentYoutubeModel> = ContentYoutubeModelCreator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundImage)
        dest.writeString(imageOverlay)
        dest.writeString(bodyText)
        dest.writeString(id)
        dest.writeString(title)
        // The content is written inline with no type header, so reading must call
        // ContentYoutubeModel.CREATOR directly at this same position, as createFromParcel does.
        content.writeToParcel(dest, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YoutubeVideoModel) return false

        if (backgroundImage != other.backgroundImage) return false
        if (imageOverlay != other.imageOverlay) return false
        if (bodyText != other.bodyText) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = backgroundImage.hashCode()
        result = 31 * result + imageOverlay.hashCode()
        result = 31 * result + bodyText.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return "YoutubeVideoModel(" +
                "backgroundImage=$backgroundImage, " +
                "imageOverlay=$imageOverlay, " +
                "bodyText=$bodyText, " +
                "id=$id, " +
                "title=$title, " +
                "content=$content)"
    }

    companion object {
        class YoutubeVideoModelCreator: Parcelable.Creator<YoutubeVideoModel> {
            /**
             * Kotlin evaluates named arguments in the order they are written, so the order of
             * these lines, not the names, decides which string fills which field.
             */
            override fun createFromParcel(source: Parcel): YoutubeVideoModel {
                return YoutubeVideoModel(
                    backgroundImage = source.readString()!!,
                    imageOverlay = source.readString()!!,
                    bodyText = source.readString()!!,
                    id = source.readString()!!,
                    title = source.readString()!!,
                    content = ContentYoutubeModel.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<YoutubeVideoModel?> {
                return arrayOfNulls(size)
            }

        }
        @JvmField
        val CREATOR: Parcelable.Creator<YoutubeVideoModel> = YoutubeVideoModelCreator()
    }
}
