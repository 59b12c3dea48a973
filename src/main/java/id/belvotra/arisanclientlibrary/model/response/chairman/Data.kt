package id.belvotra.arisanclientlibrary.model.response.chairman

import json.JsonName

/**
 * Every field starts null, so an absent value stays null. Only id is numeric; zip_code and the
 * phone numbers stay Strings, which keeps any leading zeros.
 */
class Data {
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
