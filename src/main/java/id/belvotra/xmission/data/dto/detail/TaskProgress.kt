package id.belvotra.xmission.data.dto.detail

import com.squareup.moshi.JsonClass
import app.util2.JsonName

@JsonClass(generateAdapter = true)
data class TaskProgress(
    @JsonName(name="deeplink") val deeplink: String = "",
    @JsonName(name="event") val event: String = "",
    @JsonName(name="image") val image: String = "",
    @JsonName(name="remark") val remark: String = "",
    @JsonName(name="rewards") val rewards: List<Reward> = emptyList(),
    @JsonName(name="sequence_number") val sequenceNumber: Int = 0,
    @JsonName(name="statuses") val statuses: List<Status> = emptyList(),
    @JsonName(name="summary") val summary: String = "",
    @JsonName(name="action_type") val actionType: String = "",
    @JsonName(name="drawer") val drawer: Drawer? = null,
)
