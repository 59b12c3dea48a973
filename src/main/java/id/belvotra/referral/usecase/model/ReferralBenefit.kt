/*
 * Carries three optional strings for a referral benefit, parsed from JSON by its generated adapter
 * and passed between Android components as a Parcelable.
 */
package id.belvotra.referral.usecase.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralBenefit(
    var title: String? = null,
    var imgContent: String? = null,
    var btnText: String? = null,
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    parcel.writeString(imgContent)
    parcel.writeString(btnText)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ReferralBenefit> {
    /**
     * Reads the values back in the same order that writeToParcel wrote them (title, imgContent,
     * btnText), so reordering either side would swap fields.
     */
    override fun createFromParcel(parcel: Parcel): ReferralBenefit {
      return ReferralBenefit(
        parcel.readString(),
        parcel.readString(),
        parcel.readString())
    }

    override fun newArray(size: Int): Array<ReferralBenefit?> {
      return arrayOfNulls(size)
    }
  }

}
