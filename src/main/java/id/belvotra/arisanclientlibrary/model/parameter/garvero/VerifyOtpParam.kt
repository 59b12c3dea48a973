/*
 * Holds request, session and phone identifiers plus a numeric OTP for verification; the three
 * strings map to snake_case JSON keys through Gson, while otp keeps its own name, and all four
 * fields decide equality and hash.
 */
package id.belvotra.arisanclientlibrary.model.parameter.garvero

import com.google.gson.annotations.SerializedName

class VerifyOtpParam {
    @SerializedName("request_id")
    private var requestId: String? = null

    @SerializedName("session_id")
    private var sessionId: String? = null

    @SerializedName("phone_number")
    private var phoneNumber: String? = null
    /**
     * As an Int, an OTP written with leading zeros such as 0123 is held as 123.
     */
    private var otp = 0

    /**
     * Works out to 29791 * requestId hash + 961 * sessionId hash + 31 * phoneNumber hash + otp,
     * wrapping on overflow; a null string field hashes as 0.
     */
    override fun hashCode(): Int {
        var result: Int = requestId?.hashCode() ?: 0
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + otp
        return result
    }

    override fun toString(): String {
        return "VerifyOtpParam(requestId=" + requestId + ", sessionId=" + sessionId + ", phoneNumber=" + phoneNumber + ", otp=" + otp + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyOtpParam) return false
        val that = other
        if (requestId != that.requestId) return false
        if (sessionId != that.sessionId) return false
        if (phoneNumber != that.phoneNumber) return false
        // Compared last, after the three string fields; any mismatch returns false.
        if (otp != that.otp) return false
        return true
    }
}
