/*
 * Holds a point balance: amount, chairman_id, last_point_id and updated_time, each a Long that
 * defaults to 0.
 */
package id.belvotra.arisanclientlibrary.model.response.agentpoint

import com.google.gson.annotations.SerializedName

data class PointBalance(
    private var amount: Long = 0,
    @field:SerializedName("chairman_id") private var chairmanId: Long = 0,
    private var id: Long = 0,
    @field:SerializedName("last_point_id") private var lastPointId: Long = 0,
    @field:SerializedName("updated_time") private var updatedTime: Long = 0
)
