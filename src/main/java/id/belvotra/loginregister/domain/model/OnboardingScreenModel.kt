/*
 * Carries one onboarding page's image URLs and texts and is made Parcelable by hand: writeToParcel
 * writes the five strings in constructor order, and CREATOR reads them back in that same order.
 */
package id.belvotra.loginregister.domain.model

import android.os.Parcel
import android.os.Parcelable

data class OnboardingScreenModel(
    val backgroundUrl: String,
    val iconUrl: String,
    val title: String,
    val description: String,
    val footerLeftText: String
) : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0
    /**
     * Write order must match the reads in createFromParcel; swapping two writes would swap, say,
     * title and description on read.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(backgroundUrl)
        dest.writeString(iconUrl)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(footerLeftText)
    }

    companion object CREATOR : android.os.Parcelable.Creator<OnboardingScreenModel> {
        /**
         * Each !! throws if a slot reads back null; writeToParcel writes only the non-null fields,
         * so its own parcels hold no nulls.
         */
        override fun createFromParcel(source: android.os.Parcel): OnboardingScreenModel =
            OnboardingScreenModel(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
        /**
         * Platform code uses this to size arrays before filling them.
         */
        override fun newArray(size: Int): Array<OnboardingScreenModel?> = arrayOfNulls(size)
    }
}
