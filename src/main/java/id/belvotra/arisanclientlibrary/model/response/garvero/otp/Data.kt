/*
 * The data part of a ResultRequestOtp; it is resolved by package, not to the productdetail Data of
 * the same name.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.otp

import com.google.gson.annotations.SerializedName

class Data(
    @SerializedName("phone_number")
    private val phoneNumber: String?,

    @SerializedName("request_id")
    private val requestId: String?,

    @SerializedName("request_number")
    private val requestNumber: Long?
)
