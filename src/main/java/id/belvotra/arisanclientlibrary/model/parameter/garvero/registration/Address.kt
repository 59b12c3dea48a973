/*
 * Holds a member's postal address for group registration and is nested in Member.
 */
package id.belvotra.arisanclientlibrary.model.parameter.garvero.registration

/**
 * The region fields are Int, while rt, rw and zip_code are String.
 */
data class Address(
    private val city_id: Int,
    private val kecamatan: Int,
    private val kelurahan: Int,
    private val extra: String,
    private val zip_code: String,
    private val province: Int,
    private val rt: String,
    private val rw: String,
    private val street: String
)
