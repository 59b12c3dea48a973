/*
 * Holds one menu tile's settings, decoded from JSON by a Moshi-generated adapter and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the fields in exactly the same order and encoding, or every later field is misread. The order
 * is: strings written directly, the list as a count plus elements, the nullable Int as a presence
 * flag plus value, and booleans as 1/0 ints.
 */
package id.belvotra.menutile.data.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ProductTile(
    @Json(name = "display_name") val displayName: String,
    @Json(name = "excludeVersion") val excludeVersion: List<Int>,
    @Json(name = "id") val id: String,
    @Json(name = "minVersion") val minVersion: Int,
    @Json(name = "min_android_api_version_number") val minAndroidApiVersionNumber: Int? = null,
    @Json(name = "min_android_api_version_name") val minAndroidApiVersionName: String? = null,
    @Json(name = "status") val status: String,
    @Json(name = "icon") val icon: String,
    @Json(name = "type") val type: String,
    @Json(name = "analyticsEventName") val analyticsEventName: String,
    @Json(name = "isRegistrationMumNeeded")
    val isRegistrationMumNeeded: Boolean = false,
    @Json(name = "partner") val partner: String?,
    @Json(name = "default_experiment_tile_shown") val defaultExperimentTileShown: Boolean = false,
    var webViewUrl: String = "",
    @Json(name = "is_disabled") val isDisabled: Boolean = false,
    @Json(name = "isGarveroIdNeeded") val isGarveroIdNeeded: Boolean = false
) : Parcelable {
    /**
     * Reads fields back in writeToParcel's order; the !! on required strings throws if a null
     * arrives where a value was expected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ArrayList<Int>().apply {
            // The leading count tells how many ints follow; for example, [3, 5] arrives as 2, 3,
            // 5.
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        },
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeInt(excludeVersion.size)
        excludeVersion.forEach { parcel.writeInt(it) }
        parcel.writeString(id)
        parcel.writeInt(minVersion)
        // Presence flag followed by the value; a lone 0 marks null.
        minAndroidApiVersionNumber?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(minAndroidApiVersionName)
        parcel.writeString(status)
        parcel.writeString(icon)
        parcel.writeString(type)
        parcel.writeString(analyticsEventName)
        // Booleans go out as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isRegistrationMumNeeded) 1 else 0)
        // partner may be null; the reader takes it without !!, so null survives the round trip.
        parcel.writeString(partner)
        parcel.writeInt(if (defaultExperimentTileShown) 1 else 0)
        parcel.writeString(webViewUrl)
        parcel.writeInt(if (isDisabled) 1 else 0)
        parcel.writeInt(if (isGarveroIdNeeded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static CREATOR field, which this named companion
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<ProductTile> {
        override fun createFromParcel(parcel: Parcel): ProductTile {
            return ProductTile(parcel)
        }

        override fun newArray(size: Int): Array<ProductTile?> {
            return arrayOfNulls(size)
        }
    }
}
