/*
 * Has the same keys and types as Data in this package, so one payload shape fits either class; the
 * annotations rename the snake_case keys.
 */
package id.belvotra.arisanclientlibrary.model.response.chairman

import com.squareup.moshi.Json

class RegistrationInfo {
    @Json(name = "id_number")
    private var idNumber: String? = null

    @Json(name = "belvotra_id")
    private var belvotraId: String? = null

    @Json(name = "phone_number")
    private var phoneNumber: String? = null

    @Json(name = "secondary_name")
    private var secondaryName: String? = null

    @Json(name = "secondary_phone_number")
    private var secondaryPhoneNumber: String? = null

    @Json(name = "zip_code")
    private var zipCode: String? = null

    @Json(name = "address_more_info")
    private var addressMoreInfo: String? = null

    @Json(name = "job_title")
    private var jobTitle: String? = null

    private var province: String? = null
    private var village: String? = null
    /**
     * id is read as a Long, while every other field here is a String; an absent key leaves any
     * field null.
     */
    private var id: Long? = null
    private var rw: String? = null
    private var subdistrict: String? = null
    private var city: String? = null
    private var rt: String? = null
    private var name: String? = null
    private var street: String? = null
}
