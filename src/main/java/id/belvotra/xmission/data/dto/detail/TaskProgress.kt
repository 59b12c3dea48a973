/*
 * Describes one task's progress, including its rewards and status history as lists. @JsonClass
 * asks Moshi for an adapter, and any key may be absent, leaving an empty string, an empty list, 0
 * or a null drawer.
 */
package id.belvotra.xmission.data.dto.detail

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TaskProgress(
    @Json(name="deeplink") val deeplink: String = "",
    @Json(name="event") val event: String = "",
    @Json(name="image") val image: String = "",
    @Json(name="remark") val remark: String = "",
    @Json(name="rewards") val rewards: List<Reward> = emptyList(),
    @Json(name="sequence_number") val sequenceNumber: Int = 0,
    @Json(name="statuses") val statuses: List<Status> = emptyList(),
    @Json(name="summary") val summary: String = "",
    @Json(name="action_type") val actionType: String = "",
    @Json(name="drawer") val drawer: Drawer? = null,
)
