/*
 * Holds one numbered sequence of an order for display and for passing between Android components:
 * member, item, delivery address, amounts, voucher data, and an optional refund and bonus. Three
 * helpers turn raw fields into display values: the date string is reformatted, the amount goes to
 * CurrencyFormatter, and the status string is parsed into SequenceStatus. The reading constructor
 * and writeToParcel share one field order. The nested item and address models are written inline,
 * and the two nullable longs are each preceded by an int presence flag.
 */
package id.belvotra.xarisanv2.domain.model.arisandetail

import android.os.Parcel
import android.os.Parcelable
import garvero.SequenceStatus
import currency.CurrencyFormatter
import app.util.AppUtils
import java.text.DateFormat
import java.text.ParseException

data class SequenceUiModel(
    val id: String,
    val orderId: String,
    val orderItemId: String,
    val number: Int,
    val memberName: String,
    val item: GarveroItemUiModel,
    val showWinner: Boolean,
    val sequenceStatus: String,
    val deliveryAddress: DeliveryAddressUiModel,
    val phoneNumber: String,
    val sequenceAmount: Long,
    val refundAmount: Long?,
    val sequenceDate: String,
    val deliveryNote: String?,
    val paymentNote: String,
    val etaInformation: String,
    val hasVoucher: Boolean,
    val voucherAmount: Long,
    val voucherAtSequence: Int,
    val orderSellingPrice: Long,
    val isLastSequence: Boolean,
    val bonusFromProduct: Long?
) : Parcelable {

    fun formatSequenceDate(): String {
        // A blank date or the literal "0000-00-00" gives "-" without trying to parse.
        if (sequenceDate.isBlank() || sequenceDate == "0000-00-00") {
            return "-"
        }

        // Reparses the stored yyyy-MM-dd text and reformats it as day without leading zero, full
        // month name and four-digit year. Month names follow whatever locale
        // AppUtils.createLocaleDateFormat applies. A ParseException gives an empty string, not the
        // "-" used for blank input.
        return try {
            val sdf = AppUtils.createLocaleDateFormat("yyyy-MM-dd")
            val getDate = sdf.parse(sequenceDate)
            val sdf2: DateFormat = AppUtils.createLocaleDateFormat("d MMMM yyyy")
            // A null parse result also ends up as an empty string through orEmpty.
            getDate?.let {
                sdf2.format(getDate)
            }.orEmpty()
        } catch (e: ParseException) {
            ""
        }
    }

    fun formatSequenceAmount(): String {
        return CurrencyFormatter.format(sequenceAmount)
    }

    fun resolveStatus(): SequenceStatus {
        return SequenceStatus.parse(sequenceStatus)
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Each !! throws if a non-null
     * string field comes back null. The nested models are rebuilt through their own
     * createFromParcel, so each consumes its fields at this point in the stream.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        GarveroItemUiModel.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString()!!,
        DeliveryAddressUiModel.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt().let {
            // A presence flag of 0 means null and no long follows; any other value means the long
            // comes next.
            if (it == 0) null else parcel.readLong()
        },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt().let {
            if (it == 0) null else parcel.readLong()
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orderId)
        parcel.writeString(orderItemId)
        parcel.writeInt(number)
        parcel.writeString(memberName)
        // The item is written inline with no class marker, so the reader must call
        // GarveroItemUiModel.createFromParcel at this same position.
        item.writeToParcel(parcel, flags)
        parcel.writeInt(if (showWinner) 1 else 0)
        parcel.writeString(sequenceStatus)
        deliveryAddress.writeToParcel(parcel, flags)
        parcel.writeString(phoneNumber)
        parcel.writeLong(sequenceAmount)
        // The flag is written before the value so the reader knows whether a long follows;
        // dropping it would shift every later field.
        if (refundAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(refundAmount)
        }
        parcel.writeString(sequenceDate)
        // deliveryNote may be null; writeString accepts null and the reader keeps it nullable.
        parcel.writeString(deliveryNote)
        parcel.writeString(paymentNote)
        parcel.writeString(etaInformation)
        parcel.writeInt(if (hasVoucher) 1 else 0)
        parcel.writeLong(voucherAmount)
        parcel.writeInt(voucherAtSequence)
        parcel.writeLong(orderSellingPrice)
        parcel.writeInt(if (isLastSequence) 1 else 0)
        if (bonusFromProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(bonusFromProduct)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up the static CREATOR field by name to rebuild instances, so the companion
     * object must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<SequenceUiModel> {
        override fun createFromParcel(parcel: Parcel): SequenceUiModel {
            return SequenceUiModel(parcel)
        }

        override fun newArray(size: Int): Array<SequenceUiModel?> = arrayOfNulls(size)
    }
}
