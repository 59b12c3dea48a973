/*
 * Models a response whose required point_balance object carries an id, leader id, amount, last
 * point id and update time, none nullable; Moshi generates an adapter for both classes.
 */
package id.belvotra.xmapanpoint_api.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PointBalanceDto(
    @Json(name = "point_balance")
    val pointBalance: PointBalanceBodyDto
) {

    @JsonClass(generateAdapter = true)
    data class PointBalanceBodyDto(

        @Json(name = "id")
        val id: Int,

        @Json(name = "leader_id")
        val leaderId: String,

        @Json(name = "amount")
        val amount: Int,

        @Json(name = "last_point_id")
        val lastPointId: Int,

        @Json(name = "updated_time")
        val updatedTime: Int
    )
}
