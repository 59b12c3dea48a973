package id.belvotra.xmapanpoint_api.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

@JsonClass(generateAdapter = true)
data class PointBalanceDto(
    @JsonName(name = "point_balance")
    val pointBalance: PointBalanceBodyDto
) {

    /**
     * Every field is non-null, so a body with any key absent or null is rejected when read.
     */
    @JsonClass(generateAdapter = true)
    data class PointBalanceBodyDto(

        @JsonName(name = "id")
        val id: Int,

        @JsonName(name = "leader_id")
        val leaderId: String,

        @JsonName(name = "amount")
        val amount: Int,

        @JsonName(name = "last_point_id")
        val lastPointId: Int,

        @JsonName(name = "updated_time")
        val updatedTime: Int
    )
}
