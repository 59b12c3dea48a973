package id.belvotra.xmission.data.dto.finished

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * An absent missions key yields an empty list.
 */
@JsonClass(generateAdapter = true)
data class Result(
    @JsonName(name = "missions")
    val missions: List<Mission> = listOf()
)
