package id.belvotra.authentication.models

/**
 * The channels an OTP is sent on; the wire value is the constant name in lower case, [label] the
 * name the screens show.
 */
enum class OtpChannel(val label: String) {
    WHATSAPP("WhatsApp"),
    SMS("SMS")
}
