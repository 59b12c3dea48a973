/*
 * Holds the result of a chairman registration. Here province, city, kecamatan and kelurahan are
 * read as Long values, whereas Data holds province and city as Strings, so the two shapes are not
 * interchangeable.
 */
package id.belvotra.arisanclientlibrary.model.response.chairman

import com.squareup.moshi.Json

class ResultChairmanRegistration {

    private var extra: String? = null
    private var province: Long? = null
    /**
     * id is a String here, not the Long used by Data.
     */
    private var id: String? = null
    private var rw: String? = null
    private var city: Long? = null
    private var rt: String? = null
    private var fullname: String? = null
    private var kecamatan: Long? = null
    private var job: String? = null

    @Json(name = "secondary_phone_number")
    private var secondaryPhoneNumber: String? = null

    @Json(name = "zip_code")
    private var zipCode: String? = null

    @Json(name = "id_card_number")
    private var idCardNumber: String? = null

    private var street: String? = null

    @Json(name = "rumpi_id")
    private var rumpiId: Long? = null

    @Json(name = "registration_channel")
    private var registrationChannel: Long? = null

    @Json(name = "secondary_name")
    private var secondaryName: String? = null

    private var reference: String? = null

    /**
     * It is nullable, so an absent is_agree_tnc stays null rather than becoming false.
     */
    @Json(name = "is_agree_tnc")
    private var isAgreeTnc: Boolean? = null

    private var kelurahan: Long? = null
}
