package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * JSON keys come from JsonName, not the property names. Only garveroType and draftId have defaults,
 * so only those two may be left out of parsed input.
 */
@JsonClass(generateAdapter = true)
data class GarveroCreateGroupRequestDto(
    @Json(name = "drawing_period")
    val drawingPeriod: Int,
    @Json(name = "group_name")
    val groupName: String,
    @Json(name = "members")
    val members: List<Member>,
    @Json(name = "phone_number")
    val phoneNumber: String,
    @Json(name = "request_id")
    val requestId: String,
    @Json(name = "start_date")
    val startDate: String,
    @Json(name = "voucher_code")
    val voucherCode: String,
    @Json(name = "garvero_type")
    val garveroType: String? = null,
    @Json(name = "draft_id")
    val draftId: String? = null
) {
    /**
     * itemCode is a var and can be reassigned after parsing; equals and hashCode follow its
     * current value.
     */
    @JsonClass(generateAdapter = true)
    data class Member(
        @Json(name = "fullname")
        val fullName: String,
        @Json(name = "order_id")
        val orderId: String,
        @Json(name = "phone_number")
        val phoneNumber: String,
        @Json(name = "send_to_mum")
        val sendToMum: Boolean,
        @Json(name = "item_code")
        var itemCode: String,
    )
}
