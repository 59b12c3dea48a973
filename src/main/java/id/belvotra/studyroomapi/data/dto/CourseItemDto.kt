/*
 * Holds one course entry as parsed from JSON through Moshi and lets it travel between Android
 * components as a Parcel. The outer type nests a ContentDto and a ButtonFinishedDto. Each type
 * writes its fields in a fixed order in writeToParcel, and its CREATOR reads them back in that
 * same order. The outer type hands the nested objects to their own writers and CREATORs inline, so
 * any change to field order must be made in both the writer and the reader.
 */
package id.belvotra.studyroomapi.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseItemDto(
    @Json(name = "background_image")
    val backgroundImage: String,
    @Json(name = "image_overlay")
    val imageOverlay: String,
    @Json(name = "body_text")
    val bodyText: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "content")
    val content: ContentDto,
    @Json(name = "button_finished")
    val buttonFinishedDto: ButtonFinishedDto
) :
    Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. The five strings are asserted
     * non-null, so a null at any of these slots throws NullPointerException. The nested objects
     * are read straight from the current parcel position with no type marker, matching how they
     * are written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ContentDto.CREATOR.createFromParcel(parcel),
        buttonFinishedDto = ButtonFinishedDto.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.backgroundImage)
        out.writeString(this.imageOverlay)
        out.writeString(this.bodyText)
        out.writeString(this.id)
        out.writeString(this.title)
        // Nested values are appended inline rather than through writeParcelable, so no class name
        // precedes them and the reader must call the matching CREATOR directly.
        this.content.writeToParcel(out, flags)
        this.buttonFinishedDto.writeToParcel(out, flags)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseItemDto> {
        override fun createFromParcel(parcel: Parcel): CourseItemDto {
            return CourseItemDto(parcel)
        }

        override fun newArray(size: Int): Array<CourseItemDto?> {
            return arrayOfNulls(size)
        }
    }


    @JsonClass(generateAdapter = true)
    data class ContentDto(
        @Json(name = "youtube_video_id")
        val youtubeVideoId: String,
        @Json(name = "video_title_overlay")
        val videoTitleOverlay: String,
        @Json(name = "video_background_overlay")
        val videoBackgroundOverlay: String,
        @Json(name = "video_title_end_overlay")
        val videoTitleEndOverlay: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(youtubeVideoId)
            out.writeString(videoTitleOverlay)
            out.writeString(videoBackgroundOverlay)
            out.writeString(videoTitleEndOverlay)
        }

        companion object CREATOR : Parcelable.Creator<ContentDto> {
            override fun createFromParcel(parcel: Parcel): ContentDto {
                // Uses the same order as writeToParcel above, and all four values are asserted
                // non-null.
                return ContentDto(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ContentDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike the other two types, every field is nullable, so a missing JSON value or a null
     * parcel slot is kept as null instead of failing.
     */
    @JsonClass(generateAdapter = true)
    data class ButtonFinishedDto(
        @Json(name = "text")
        val text: String?,
        @Json(name = "action")
        val action: String? = "",
        @Json(name = "deeplink")
        val deeplink: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(text)
            out.writeString(action)
            out.writeString(deeplink)
        }

        companion object CREATOR : Parcelable.Creator<ButtonFinishedDto> {
            override fun createFromParcel(parcel: Parcel): ButtonFinishedDto {
                // Positional arguments bypass the default of action, so a null written for action
                // comes back as null, not as an empty string.
                return ButtonFinishedDto(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ButtonFinishedDto?> {
                return arrayOfNulls(size)
            }
        }

    }
}
