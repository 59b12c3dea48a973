/*
 * Models one point history entry: chairman_id, created_time, event_key, description, point_value
 * and a mission id read from the misssion_id key. All numbers are Long with 0 defaults, and text
 * defaults to empty.
 */
package id.belvotra.arisanclientlibrary.model.response.agentpoint

import com.google.gson.annotations.SerializedName

data class PointHistory(
    @field:SerializedName("chairman_id") private var chairmanId: Long = 0,
    @field:SerializedName("created_time") private var createdTime: Long = 0,
    private var description: String = "",
    @field:SerializedName("event_key") private var eventKey: String = "",
    private var id: Long = 0,
    @field:SerializedName("misssion_id") private var misssionId: Long = 0,
    @field:SerializedName("point_value") private var pointValue: Long = 0
)
