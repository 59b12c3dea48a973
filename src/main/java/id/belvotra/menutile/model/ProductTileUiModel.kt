/*
 * Holds one menu tile's display data and state and carries it through an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because a
 * Parcel is read back sequentially. CREATOR links the two for the platform.
 */
package id.belvotra.menutile.model

import android.os.Parcel
import android.os.Parcelable
import id.belvotra.constant.ProductType

data class ProductTileUiModel(
    val displayName: String,
    val id: String,
    var state: ProductTileState,
    val icon: String,
    var type: ProductType?,
    val analyticsEventName: String,
    var url: String?,
    var defaultExperimentTileShown: Boolean,
    var partner: String?,
    var isDisabled: Boolean,
    val minAndroidApiVersionNumber: Int,
    val minAndroidApiVersionName: String,
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        ProductTileState.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readInt().let { typeOrdinal ->
            when (typeOrdinal) {
                // A 0 flag means type was null and no name follows. Any other flag means an enum
                // name string comes next.
                0 -> null
                else -> ProductType.valueOf(parcel.readString()!!)
            }
        },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(displayName)
        writeString(id)
        writeString(state.name)
        writeString(icon)
        type?.apply {
            writeInt(1)
            writeString(name)
        } ?: writeInt(0)
        writeString(analyticsEventName)
        writeString(url)
        // Booleans are written as 1 or 0 and read back as true for any non-zero int.
        writeInt(if (defaultExperimentTileShown) 1 else 0)
        writeString(partner)
        writeInt(if (isDisabled) 1 else 0)
        writeInt(minAndroidApiVersionNumber)
        writeString(minAndroidApiVersionName)
    }

    override fun describeContents() = 0

    private fun Int.toBoolean() = this != 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable mechanism looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductTileUiModel> = object : Parcelable.Creator<ProductTileUiModel> {
            override fun createFromParcel(parcel: Parcel) = ProductTileUiModel(parcel)
            override fun newArray(size: Int): Array<ProductTileUiModel?> = Array(size) { null }
        }
    }
}
