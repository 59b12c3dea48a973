/*
 * Carries the product search parameters between screens as a Parcelable, using a hand-written
 * parcel format.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.search.model

import android.os.Parcel
import android.os.Parcelable

data class ProductSearchArgs(
    val garveroType: String,
    val garveroPeriod: Int,
    val tabPosition: Int,
    val collectionCode: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Mixes period, type, collection code and tab with the factor 31. All four properties also
     * take part in the data class's generated equals.
     */
    override fun hashCode(): Int =
        ((garveroPeriod * 31 + garveroType.hashCode()) * 31 + collectionCode.hashCode()) * 31 + tabPosition

    override fun toString(): String =
        "ProductSearchArgs(garveroPeriod=$garveroPeriod, garveroType=$garveroType, collectionCode=$collectionCode, tabPosition=$tabPosition)"

    /**
     * The write order is period, type, collection code, then tab. createFromParcel reads in the
     * same order, so changing one side alone would swap values between fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(garveroPeriod)
        out.writeString(garveroType)
        out.writeString(collectionCode)
        out.writeInt(tabPosition)
    }

    companion object CREATOR : Parcelable.Creator<ProductSearchArgs> {
        override fun createFromParcel(parcel: Parcel): ProductSearchArgs {
            return ProductSearchArgs(
                garveroPeriod = parcel.readInt(),
                garveroType = parcel.readString()!!,
                collectionCode = parcel.readString()!!,
                tabPosition = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductSearchArgs?> {
            return arrayOfNulls(size)
        }
    }
}
