/*
 * Links one Member to the items in their sequence and to their rka amount.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.orderList

import com.squareup.moshi.Json

class Sequence {
    private var items: List<Item>? = null
    private var member: Member? = null
    @Json(name = "member_rka") private var memberRka: Double? = null
}
