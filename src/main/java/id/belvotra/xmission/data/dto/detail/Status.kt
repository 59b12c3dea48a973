package id.belvotra.xmission.data.dto.detail

import com.squareup.moshi.JsonClass
import app.util2.JsonName

@JsonClass(generateAdapter = true)
data class Status(
    @JsonName(name="event_datetime") val eventDatetime: String = "",
    @JsonName(name="status") val status: String = "",
)
