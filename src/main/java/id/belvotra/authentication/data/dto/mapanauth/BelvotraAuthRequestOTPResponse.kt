/*
 * Holds the OTP-request response: an optional result carrying an expiration in seconds and a
 * message id. Moshi reads it from JSON, and Android can pass it between components as a
 * Parcelable. Parceling flattens the nested Result into the same parcel. The outer writeToParcel
 * writes a presence flag and then calls Result.writeToParcel directly. ResponseCreator reads that
 * flag and calls Result.CREATOR in turn, so both sides must keep the same field order.
 */
package id.belvotra.authentication.data.dto.mapanauth

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BelvotraAuthRequestOTPResponse(

    @Json(name = "result")
    val result: Result? = null,

): Parcelable {

    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "expiration_duration_sec")
        val expirationDurationSec: Int? = null,

        @Json(name = "message_id")
        val messageId: String? = null,
    ): Parcelable {
        /**
         * Returning 0 marks that no file descriptors are held in the parceled content.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must match createFromParcel. A null expirationDurationSec writes only
         * the flag 0, while a value of 300 writes 1 and then 300. The message id follows in both
         * cases, and writeString accepts null.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Nullable value: presence flag (0/1), then the value itself
            val expirationDurationSec = this.expirationDurationSec
            if (expirationDurationSec == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(expirationDurationSec)
            }
            out.writeString(this.messageId)
        }

        class ResultCreator: Parcelable.Creator<Result> {
            override fun createFromParcel(`in`: Parcel): Result {
                // Arguments are evaluated in order, so the flag is read first and the int only
                // when the flag is not 0. messageId then reads the next string, which may be null.
                return Result(
                    expirationDurationSec = if (`in`.readInt() == 0) null else `in`.readInt(),
                    messageId = `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Result> = ResultCreator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable value: presence flag (0/1), then the value itself
        val result = this.result
        if (result == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The result is written inline rather than with writeParcelable, so no class name
            // enters the parcel and ResponseCreator must call Result.CREATOR directly.
            result.writeToParcel(out, flags)
        }
    }

    class ResponseCreator: Parcelable.Creator<BelvotraAuthRequestOTPResponse> {
        override fun createFromParcel(`in`: Parcel): BelvotraAuthRequestOTPResponse {
            return BelvotraAuthRequestOTPResponse(
                result = if (`in`.readInt() == 0) null else Result.CREATOR.createFromParcel(`in`)
            )
        }

        override fun newArray(size: Int): Array<BelvotraAuthRequestOTPResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BelvotraAuthRequestOTPResponse> = ResponseCreator()
    }
}
