/*
 * Describes one mission by its id, name, activity type and subtype, category, number_activity
 * count and point value, plus a nested Description. Start and end dates stay raw strings and are
 * not parsed here. Fields without SerializedName, such as category, name and id, use the field
 * name itself as the JSON key.
 */
package id.belvotra.arisanclientlibrary.model.response.agentpoint

import com.google.gson.annotations.SerializedName

data class MissionDetail(
    @field:SerializedName("activity_subtype") private var activitySubtype: String = "",
    @field:SerializedName("activity_type") private var activityType: Long = 0,
    private var category: Long = 0,
    private var description: Description = Description(),
    @field:SerializedName("end_date") private var endDate: String = "",
    private var id: Long = 0,
    private var name: String = "",
    @field:SerializedName("number_activity") private var numberActivity: Long = 0,
    @field:SerializedName("point_value") private var pointValue: Long = 0,
    @field:SerializedName("start_date") private var startDate: String = ""
)
