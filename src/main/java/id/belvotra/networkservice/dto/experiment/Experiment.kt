/*
 * Holds one experiment name and its variant, both required strings read from JSON.
 */
package id.belvotra.networkservice.dto.experiment

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Experiment(
    @Json(name = "experiment") val experiment: String,
    @Json(name = "variant") val variant: String
)
