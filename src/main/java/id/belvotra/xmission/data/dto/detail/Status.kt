package id.belvotra.xmission.data.dto.detail

import app.util2.JsonClass
import app.util2.JsonName

@JsonClass(generateAdapter = true)
data class Status(
    @JsonName(name="event_datetime") val eventDatetime: String = "",
    @JsonName(name="status") val status: String = "",
)
