/*
 * Wraps the missions array of a response, which is empty when the key is absent.
 */
package id.belvotra.xmission.data.dto.finished

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "missions")
    val missions: List<Mission> = listOf()
)
