package id.belvotra.arisanclientlibrary.model.response.garvero.orderList

import serialization.JsonName

/**
 * Plain class: every field starts null, so callers must handle missing sequences.
 */
class Data {
    @JsonName("chairman_name") private var chairmanName: String? = null
    @JsonName("chairman_phone_number") private var chairmanPhoneNumber: String? = null
    @JsonName("group_name") private var groupName: String? = null
    private var sequences: List<Sequence>? = null
}
