/*
 * Holds request, session and phone identifiers for an OTP request; Gson's SerializedName
 * annotations map each field to a snake_case JSON key, and equals, hashCode and toString cover all
 * three fields.
 */
package id.belvotra.arisanclientlibrary.model.parameter.garvero

import com.google.gson.annotations.SerializedName

class RequestOtpParam {
    /**
     * Renaming this Kotlin field leaves the JSON key unchanged, since Gson uses the annotated
     * name.
     */
    @SerializedName("request_id")
    private var requestId: String? = null

    @SerializedName("session_id")
    private var sessionId: String? = null

    @SerializedName("phone_number")
    private var phoneNumber: String? = null

    /**
     * Works out to 961 * requestId hash + 31 * sessionId hash + phoneNumber hash, wrapping on Int
     * overflow; a null field hashes as 0.
     */
    override fun hashCode(): Int {
        var result: Int = requestId?.hashCode() ?: 0
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RequestOtpParam(requestId=" + requestId + ", sessionId=" + sessionId + ", phoneNumber=" + phoneNumber + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestOtpParam) return false
        // After the is-check, other is smart-cast to RequestOtpParam, so its fields can be
        // compared without a cast.
        val that = other
        if (requestId != that.requestId) return false
        if (sessionId != that.sessionId) return false
        if (phoneNumber != that.phoneNumber) return false
        return true
    }
}
