/*
 * Bundles group information with its list of sequences and passes both through a Parcel. The
 * stream holds the group block, then a count, then each sequence written inline. The reading
 * constructor walks the same layout.
 */
package id.belvotra.xarisanv2.domain.model.arisandetail.ordersummary

import android.os.Parcel
import android.os.Parcelable
import id.belvotra.xarisanv2.domain.model.arisandetail.SequenceUiModel

data class OrderSummaryUiModel(
    val generalGarveroInfo: GeneralGarveroInfoUiModel,
    val sequences: List<SequenceUiModel>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        GeneralGarveroInfoUiModel.createFromParcel(parcel),
        mutableListOf<SequenceUiModel>().apply {
            // The count read first decides how many sequences follow; a count of 0 gives an empty
            // list. Each SequenceUiModel consumes only its own fields, so the next one starts at
            // the right position.
            repeat(parcel.readInt()) {
                add(SequenceUiModel.createFromParcel(parcel))
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        generalGarveroInfo.writeToParcel(parcel, flags)
        // The size must come before the elements because the reader relies on it to know when to
        // stop.
        parcel.writeInt(sequences.size)
        sequences.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderSummaryUiModel> {
        override fun createFromParcel(parcel: Parcel): OrderSummaryUiModel {
            return OrderSummaryUiModel(parcel)
        }

        override fun newArray(size: Int): Array<OrderSummaryUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
