/*
 * Holds the OTP notes texts read from JSON by Moshi; every field defaults to null, so any absent
 * key leaves its field null.
 */
package id.belvotra.loginregister.domain.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * maxOtpLimitNotesAll maps to the key "input_otp_footer_notes_all", not to a max_otp_limit key.
 */
@JsonClass(generateAdapter = true)
data class BelvotraAuthNotesModel (
    @Json(name = "input_otp_footer_notes_whatsapp")
    val inputOtpFooterNotesWhatsapp : String? = null,
    @Json(name = "input_otp_footer_notes_sms")
    val inputOtpFooterNotesSms : String? = null,
    @Json(name = "max_otp_limit_notes_whatsapp")
    val maxOtpLimitNotesWhatsapp : String? = null,
    @Json(name = "max_otp_limit_notes_sms")
    val maxOtpLimitNotesSms : String? = null,
    @Json(name = "input_otp_footer_notes_all")
    val maxOtpLimitNotesAll : String? = null
)
