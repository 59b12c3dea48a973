/*
 * Holds the group part of an order list: the chairman's contact details, the group name and the
 * per-member sequences.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.orderList

import com.squareup.moshi.Json

class Data {
    @Json(name = "chairman_name") private var chairmanName: String? = null
    @Json(name = "chairman_phone_number") private var chairmanPhoneNumber: String? = null
    @Json(name = "group_name") private var groupName: String? = null
    private var sequences: List<Sequence>? = null
}
