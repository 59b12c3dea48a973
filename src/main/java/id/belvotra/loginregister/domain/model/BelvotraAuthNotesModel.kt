package id.belvotra.loginregister.domain.model

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every field defaults to null, so the adapter uses the defaults constructor whenever any key is
 * missing.
 */
@JsonClass(generateAdapter = true)
data class BelvotraAuthNotesModel (
    @JsonName(name = "input_otp_footer_notes_whatsapp")
    val inputOtpFooterNotesWhatsapp : String? = null,
    @JsonName(name = "input_otp_footer_notes_sms")
    val inputOtpFooterNotesSms : String? = null,
    @JsonName(name = "max_otp_limit_notes_whatsapp")
    val maxOtpLimitNotesWhatsapp : String? = null,
    @JsonName(name = "max_otp_limit_notes_sms")
    val maxOtpLimitNotesSms : String? = null,
    @JsonName(name = "input_otp_footer_notes_all")
    val maxOtpLimitNotesAll : String? = null
)
