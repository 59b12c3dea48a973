/*
 * Carries payment-method details as Parcelables. The outer class writes its string, then two
 * nested lists, each preceded by its size, then three longs and a final string. Its parcel
 * constructor reads them back in the same order. Each nested item type writes and reads its own
 * strings, and the outer class calls those methods directly for every element, so the field order
 * on both sides must match exactly.
 */
package id.belvotra.xarisanv2.domain.model.paymentinfo

import android.os.Parcel
import android.os.Parcelable

data class GarveroPaymentInfoUiModel(
    val paymentMethodImage: String,
    val paymentAccounts: List<PaymentAccountsItemUiModel>,
    val paymentMethodInstruction: List<PaymentMethodInstructionItemUiModel>,
    val grossAmount: Long,
    val countdownSecond: Long,
    val countDownDeadlineTimeInMillis: Long,
    val paymentMethodName: String
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them. Each !! throws
     * NullPointerException if a null string was read back, so every string field must be written
     * non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<PaymentAccountsItemUiModel>().apply {
            // The count written before the items says how many nested items follow. For example, a
            // size of 2 reads two accounts back to back from the current parcel position.
            val size = parcel.readInt()
            repeat(size) {
                add(PaymentAccountsItemUiModel.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<PaymentMethodInstructionItemUiModel>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(PaymentMethodInstructionItemUiModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentMethodImage)
        // Each size is written just before its items, which lets the read loop in the parcel
        // constructor know where one list ends and the next begins.
        parcel.writeInt(paymentAccounts.size)
        paymentAccounts.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(paymentMethodInstruction.size)
        paymentMethodInstruction.forEach {
            it.writeToParcel(parcel, flags)
        }
        // These three longs share one type, so swapping any two of them here or in the constructor
        // would silently swap their values on read.
        parcel.writeLong(grossAmount)
        parcel.writeLong(countdownSecond)
        parcel.writeLong(countDownDeadlineTimeInMillis)
        parcel.writeString(paymentMethodName)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Account row whose three strings are written and read in name, text, value order.
     */
    data class PaymentAccountsItemUiModel(
        val name: String,
        val text: String,
        val value: String,
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(name)
                writeString(text)
                writeString(value)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PaymentAccountsItemUiModel> {
                override fun createFromParcel(parcel: Parcel): PaymentAccountsItemUiModel {
                    return PaymentAccountsItemUiModel(parcel)
                }

                override fun newArray(size: Int): Array<PaymentAccountsItemUiModel?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    data class PaymentMethodInstructionItemUiModel(
        val title: String,
        val body: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(body)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PaymentMethodInstructionItemUiModel> {
                override fun createFromParcel(parcel: Parcel): PaymentMethodInstructionItemUiModel {
                    return PaymentMethodInstructionItemUiModel(parcel)
                }

                override fun newArray(size: Int): Array<PaymentMethodInstructionItemUiModel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The outer class names its companion object CREATOR, which also provides the static CREATOR
     * field the framework requires.
     */
    companion object CREATOR: Parcelable.Creator<GarveroPaymentInfoUiModel> {
        override fun createFromParcel(parcel: Parcel): GarveroPaymentInfoUiModel {
            return GarveroPaymentInfoUiModel(parcel)
        }

        override fun newArray(size: Int): Array<GarveroPaymentInfoUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
