package id.belvotra.arisanclientlibrary.model.response.garvero.orderList

import serialization.JsonName

/**
 * Both fields start null; equality is by identity, not content.
 */
class Member {
    private var name: String? = null
    @JsonName("phone_number") private var phoneNumber: String? = null
}
