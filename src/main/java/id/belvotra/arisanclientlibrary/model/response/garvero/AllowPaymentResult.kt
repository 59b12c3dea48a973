/*
 * Holds three nullable fields: an Int, a String and a Long sequence_id.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero

data class AllowPaymentResult(
    private val allow_prepayment_enum: Int?,
    private val allow_prepayment_string: String?,
    private val sequence_id: Long?
)
