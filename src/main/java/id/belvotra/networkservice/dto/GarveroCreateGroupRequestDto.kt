package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * JSON keys come from JsonName, not the property names. Only garveroType and draftId have defaults,
 * so only those two may be left out of parsed input.
 */
@JsonClass(generateAdapter = true)
data class GarveroCreateGroupRequestDto(
    @JsonName(name = "drawing_period")
    val drawingPeriod: Int,
    @JsonName(name = "group_name")
    val groupName: String,
    @JsonName(name = "members")
    val members: List<Member>,
    @JsonName(name = "phone_number")
    val phoneNumber: String,
    @JsonName(name = "request_id")
    val requestId: String,
    @JsonName(name = "start_date")
    val startDate: String,
    @JsonName(name = "voucher_code")
    val voucherCode: String,
    @JsonName(name = "garvero_type")
    val garveroType: String? = null,
    @JsonName(name = "draft_id")
    val draftId: String? = null
) {
    /**
     * itemCode is a var and can be reassigned after parsing; equals and hashCode follow its
     * current value.
     */
    @JsonClass(generateAdapter = true)
    data class Member(
        @JsonName(name = "fullname")
        val fullName: String,
        @JsonName(name = "order_id")
        val orderId: String,
        @JsonName(name = "phone_number")
        val phoneNumber: String,
        @JsonName(name = "send_to_mum")
        val sendToMum: Boolean,
        @JsonName(name = "item_code")
        var itemCode: String,
    )
}
