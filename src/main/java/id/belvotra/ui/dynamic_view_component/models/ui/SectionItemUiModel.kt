/*
 * Holds one section item for the UI, with a focus flag, and flattens it to and from a Parcel
 * through writeToParcel and the CREATOR field that Android looks up by name. The write order id,
 * sectionComponentType, isFocused, content must match the read order in SectionItemUiModelCreator.
 */
package id.belvotra.ui.dynamic_view_component.models.ui

import android.os.Parcel
import android.os.Parcelable

data class SectionItemUiModel(
    val id: String,
    val sectionComponentType: String,
    val content: String,
    val isFocused: Boolean,
) : Parcelable {

  // Fields are listed with isFocused before content, as in the parcel layout.
  override fun toString() =
      "SectionItemUiModel(id=$id, sectionComponentType=$sectionComponentType, isFocused=$isFocused, content=$content)"

  /**
   * Uses the same four fields as the data class equality, so equal values still hash alike; only
   * the mixing order differs from the constructor.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + sectionComponentType.hashCode()
    result = 31 * result + (if (isFocused) 1 else 0)
    return 31 * result + content.hashCode()
  }

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.run {
      writeString(id)
      writeString(sectionComponentType)
      // The flag is stored as 1 or 0 and read back as true for any nonzero value.
      writeInt((if (isFocused) 1 else 0))
      writeString(content)
    }
  }

  class SectionItemUiModelCreator : Parcelable.Creator<SectionItemUiModel> {
    override fun createFromParcel(parcel: Parcel): SectionItemUiModel {
      // A null string in the parcel makes !! throw a NullPointerException.
      val id = parcel.readString()!!
      val sectionComponentType = parcel.readString()!!
      val isFocused = parcel.readInt() != 0
      val content = parcel.readString()!!
      return SectionItemUiModel(id, sectionComponentType, content, isFocused)
    }

    override fun newArray(size: Int) = arrayOfNulls<SectionItemUiModel>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SectionItemUiModel> = SectionItemUiModelCreator()
  }
}
