/*
 * Describes a view slider: how long each auto slide lasts and a list of sliding items, each with
 * an image and a click action made of a type and a data string. All three nested levels parse from
 * JSON through Moshi and write into one Parcel depth-first, each level calling the next level's
 * writeToParcel, and each Creator reads back in the same nesting.
 */
package id.belvotra.ui.dynamic_view_component.view_slider.models.dto

import android.os.Parcel
import android.os.Parcelable
import id.belvotra.toolkit.utils.JsonString
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ViewSliderViewComponentDto(
  @Json(name = "autoSlideDuration") val autoSlideDuration: Long,
  @Json(name = "slidingItems") val slidingItems: List<SlidingItemDto>,
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.run {
      writeLong(autoSlideDuration)
      // The item count goes before the items so the creator knows how many to read; for example a
      // duration of 3000 with two items lays out 3000, 2, then id, imageUrl, type and data for
      // each item in turn.
      writeInt(slidingItems.size)
      slidingItems.forEach {
        it.writeToParcel(out, flags)
      }
    }
  }

  @JsonClass(generateAdapter = true)
  data class SlidingItemDto(
    @Json(name = "id") val id: String,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "onClick") val onClick: OnClickDto,
  ) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.run {
        writeString(id)
        writeString(imageUrl)
        // The click action is written inline into the same parcel rather than as a nested
        // Parcelable, so SlidingItemDtoCreator must read it right after imageUrl.
        onClick.writeToParcel(this, flags)
      }
    }

    @JsonClass(generateAdapter = true)
    data class OnClickDto(
      @Json(name = "type") val type: String,
      @JsonString val data: String,
    ) : Parcelable {

      override fun describeContents() = 0

      override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
          writeString(type)
          writeString(data)
        }
      }

      class OnClickDtoCreator : Parcelable.Creator<OnClickDto> {
        override fun createFromParcel(parcel: Parcel) = OnClickDto(parcel.readString()!!,
            parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<OnClickDto>(size)
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnClickDto> = OnClickDtoCreator()
      }
    }

    class SlidingItemDtoCreator : Parcelable.Creator<SlidingItemDto> {
      /**
       * Arguments are evaluated left to right, so the two strings are read before the click
       * action, matching the write order above.
       */
      override fun createFromParcel(parcel: Parcel) = SlidingItemDto(parcel.readString()!!,
          parcel.readString()!!, OnClickDto.CREATOR.createFromParcel(parcel))

      override fun newArray(size: Int) = arrayOfNulls<SlidingItemDto>(size)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<SlidingItemDto> = SlidingItemDtoCreator()
    }
  }

  class ViewSliderViewComponentDtoCreator : Parcelable.Creator<ViewSliderViewComponentDto> {
    /**
     * readLong runs before readInt because arguments are evaluated left to right, matching the
     * write order; a count of 0 maps to an empty list.
     */
    override fun createFromParcel(parcel: Parcel) = ViewSliderViewComponentDto(parcel.readLong(),
        (0 until parcel.readInt()).map {
          SlidingItemDto.CREATOR.createFromParcel(parcel)
        })

    override fun newArray(size: Int) = arrayOfNulls<ViewSliderViewComponentDto>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ViewSliderViewComponentDto> = ViewSliderViewComponentDtoCreator()
  }
}
