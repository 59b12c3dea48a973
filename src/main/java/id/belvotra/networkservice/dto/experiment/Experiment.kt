package id.belvotra.networkservice.dto.experiment

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Both fields are required. Absent or null values fail parsing.
 */
@JsonClass(generateAdapter = true)
data class Experiment(
    @JsonName(name = "experiment") val experiment: String,
    @JsonName(name = "variant") val variant: String
)
