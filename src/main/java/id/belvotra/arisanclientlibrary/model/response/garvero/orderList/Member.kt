/*
 * Holds a member's name and a phone number that is read from the phone_number key.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.orderList

import com.squareup.moshi.Json

class Member {
    private var name: String? = null
    @Json(name = "phone_number") private var phoneNumber: String? = null
}
