/*
 * Carries the arguments for the product list page and flattens them to a Parcel. writeToParcel
 * writes garveroPeriod first and then the four strings, and the creator reads them back in that
 * order before it rebuilds the constructor's own order. hashCode and toString are written by hand,
 * but they still cover all five properties.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productlist.model

import android.os.Parcel
import android.os.Parcelable

data class ProductListArgs(
    val garveroType: String,
    val collectionCode: String,
    val contentTitleProductNotAvailable: String?,
    val garveroPeriod: Int,
    val contentDescriptionProductNotAvailable: String?,
) : Parcelable {

    /**
     * The hash starts from garveroPeriod and folds in each string with a factor of 31. A null
     * title or description adds 0, so equal arguments always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = garveroPeriod
        result = result * 31 + garveroType.hashCode()
        result = result * 31 + collectionCode.hashCode()
        result = result * 31 + (contentTitleProductNotAvailable?.hashCode() ?: 0)
        result = result * 31 + (contentDescriptionProductNotAvailable?.hashCode() ?: 0)
        return result
    }

    /**
     * The period is listed first here, although the constructor takes it fourth.
     */
    override fun toString(): String {
        return "ProductListArgs(garveroPeriod=" + garveroPeriod + ", garveroType=" + garveroType +
            ", collectionCode=" + collectionCode +
            ", contentTitleProductNotAvailable=" + contentTitleProductNotAvailable +
            ", contentDescriptionProductNotAvailable=" + contentDescriptionProductNotAvailable + ")"
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes garveroPeriod first and then the four strings. createFromParcel must read them back in
     * this exact order.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.apply {
            writeInt(garveroPeriod)
            writeString(garveroType)
            writeString(collectionCode)
            writeString(contentTitleProductNotAvailable)
            writeString(contentDescriptionProductNotAvailable)
        }
    }

    class ProductListArgsCreator : Parcelable.Creator<ProductListArgs> {
        override fun createFromParcel(parcel: Parcel): ProductListArgs {
            // Reads garveroPeriod first to match the write order, although the constructor takes it
            // fourth.
            val garveroPeriod = parcel.readInt()
            return ProductListArgs(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                garveroPeriod,
                parcel.readString(),
            )
        }

        /**
         * This returns an array of p0 nulls, for Parcel to fill.
         */
        override fun newArray(p0: Int): Array<ProductListArgs?> {
            return arrayOfNulls(p0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductListArgs> = ProductListArgsCreator()
    }
}
