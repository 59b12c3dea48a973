/*
 * Carries one chairman registration as immutable values: identity, job, contacts, address fields
 * and agreement to terms.
 */
package id.belvotra.arisanclientlibrary.model.parameter.chairman

/**
 * All properties are private, so other code can only build, compare, copy or print it. The
 * snake_case names stay as written, and rt, rw and zip_code are String while the region fields are
 * Int.
 */
data class ChairmanRegistrationParam(
    private val city: Int,
    private val extra: String,
    private val fullname: String,
    private val id: String,
    private val id_card_number: String,
    private val is_agree_tnc: Boolean,
    private val job: String,
    private val kecamatan: Int,
    private val kelurahan: Int,
    private val province: Int,
    private val reference: String,
    private val registration_channel: Int,
    private val rt: String,
    private val rumpi_id: Int,
    private val rw: String,
    private val secondary_name: String,
    private val secondary_phone_number: String,
    private val street: String,
    private val zip_code: String
)
