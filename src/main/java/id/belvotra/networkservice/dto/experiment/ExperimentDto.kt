/*
 * Wraps the JSON object's experiments array as a non-null list of Experiment entries.
 */
package id.belvotra.networkservice.dto.experiment

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ExperimentDto(
    @Json(name = "experiments") val experiments: List<Experiment>
)
