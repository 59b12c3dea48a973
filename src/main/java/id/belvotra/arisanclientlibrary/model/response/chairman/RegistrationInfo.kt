package id.belvotra.arisanclientlibrary.model.response.chairman

import json.JsonName

/**
 * Field names, keys and types match Data one for one, so keep both classes in step when a key
 * changes. All fields default to null.
 */
class RegistrationInfo {
    @JsonName("id_number")
    private var idNumber: String? = null

    @JsonName("belvotra_id")
    private var belvotraId: String? = null

    @JsonName("phone_number")
    private var phoneNumber: String? = null

    @JsonName("secondary_name")
    private var secondaryName: String? = null

    @JsonName("secondary_phone_number")
    private var secondaryPhoneNumber: String? = null

    @JsonName("zip_code")
    private var zipCode: String? = null

    @JsonName("address_more_info")
    private var addressMoreInfo: String? = null

    @JsonName("job_title")
    private var jobTitle: String? = null

    private var province: String? = null
    private var village: String? = null
    private var id: Long? = null
    private var rw: String? = null
    private var subdistrict: String? = null
    private var city: String? = null
    private var rt: String? = null
    private var name: String? = null
    private var street: String? = null
}
