/*
 * Describes one item with its amounts and two optional nested amount groups, all as Parcelable
 * types. writeToParcel writes the eight scalar fields, then an int marker for each optional group
 * (0 absent, 1 present), followed by that group's fields inline. The Parcel constructor reads in
 * the same order and builds a group only when its marker is nonzero. GarveroShipping writes its
 * three GarveroShippingData values back to back with no markers, so none of them may be null.
 */
package id.belvotra.xarisanv2.domain.model.arisandetail

import android.os.Parcel
import android.os.Parcelable

data class GarveroItemUiModel(
    val code: String,
    val name: String,
    val memberSetoran: Long,
    val normalImgUrl: String,
    val largeImgUrl: String,
    val priceAmount: Long,
    val bonusAmount: Long,
    val shippingCost: Long,
    val productInstallment: GarveroProductInstallment?,
    val shipping: GarveroShipping?
) : Parcelable {
    /**
     * Parcelled as a string followed by two longs, with no marker, so the outer item's marker
     * decides whether it is present.
     */
    data class GarveroProductInstallment(
        val currencyCode: String,
        val nanos: Long,
        val units: Long
    ) : Parcelable {
        /**
         * Reads currencyCode, nanos and units in write order. A null currencyCode throws at !!.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(currencyCode)
            parcel.writeLong(nanos)
            parcel.writeLong(units)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GarveroProductInstallment> {
            override fun createFromParcel(parcel: Parcel): GarveroProductInstallment {
                return GarveroProductInstallment(parcel)
            }

            override fun newArray(size: Int): Array<GarveroProductInstallment?> {
                return arrayOfNulls(size)
            }
        }

    }


    /**
     * Each of the three fields has the same string-long-long layout, so the whole group occupies
     * nine consecutive values in the parcel.
     */
    data class GarveroShipping(
        val shippingCost: GarveroShippingData,
        val shippingDiscount: GarveroShippingData,
        val shippingInstallment: GarveroShippingData
    ) : Parcelable {
        // The three amounts are written inline, without class names
        constructor(parcel: Parcel) : this(
            GarveroShippingData.CREATOR.createFromParcel(parcel),
            GarveroShippingData.CREATOR.createFromParcel(parcel),
            GarveroShippingData.CREATOR.createFromParcel(parcel)
        ) {
        }

        /**
         * The order cost, discount, installment must match the constructor's reads. Because all
         * three share one layout, a mismatch would swap the values silently instead of failing.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            shippingCost.writeToParcel(parcel, flags)
            shippingDiscount.writeToParcel(parcel, flags)
            shippingInstallment.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GarveroShipping> {
            override fun createFromParcel(parcel: Parcel): GarveroShipping {
                return GarveroShipping(parcel)
            }

            override fun newArray(size: Int): Array<GarveroShipping?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Has the same field layout as GarveroProductInstallment but is a separate type, used only
         * inside GarveroShipping.
         */
        data class GarveroShippingData(
            val currencyCode: String,
            val nanos: Long,
            val units: Long
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(currencyCode)
                parcel.writeLong(nanos)
                parcel.writeLong(units)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<GarveroShippingData> {
                override fun createFromParcel(parcel: Parcel): GarveroShippingData {
                    return GarveroShippingData(parcel)
                }

                override fun newArray(size: Int): Array<GarveroShippingData?> {
                    return arrayOfNulls(size)
                }
            }

        }

    }

    /**
     * After the eight scalars, each marker int is read before its group is built, so the nested
     * constructor continues from the current parcel position. For example, with no installment and
     * shipping present, the parcel holds the scalars, then 0, then 1, then the nine shipping
     * values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else GarveroProductInstallment(parcel),
        if (parcel.readInt() == 0) null else GarveroShipping(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeLong(memberSetoran)
        parcel.writeString(normalImgUrl)
        parcel.writeString(largeImgUrl)
        parcel.writeLong(priceAmount)
        parcel.writeLong(bonusAmount)
        parcel.writeLong(shippingCost)

        // A null group is written as a lone 0 with nothing after it, and a present group as 1
        // followed by its fields.
        parcel.writeInt( if(productInstallment == null) 0 else 1)
        productInstallment?.writeToParcel(parcel, flags)

        parcel.writeInt( if(shipping == null) 0 else 1)
        // The flags are passed unchanged down to the nested writes.
        shipping?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GarveroItemUiModel> {
        /**
         * Delegates to the Parcel constructor, so reading fails with a NullPointerException if any
         * non-null string was written as null.
         */
        override fun createFromParcel(parcel: Parcel): GarveroItemUiModel {
            return GarveroItemUiModel(parcel)
        }

        override fun newArray(size: Int): Array<GarveroItemUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
