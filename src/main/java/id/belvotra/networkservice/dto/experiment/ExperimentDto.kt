package id.belvotra.networkservice.dto.experiment

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * The list must be present and non-null but may be empty.
 */
@JsonClass(generateAdapter = true)
data class ExperimentDto(
    @JsonName(name = "experiments") val experiments: List<Experiment>
)
