/*
 * Models a paylater info response as nested data classes that Moshi binds through the JSON names
 * given in @Json. The top level holds data and message, data holds balance, limit, due_date and
 * scenario_description, and that description holds card, description, punishment and suspend.
 * Every property defaults to null, so any key may be missing.
 */
package id.belvotra.smartpayapi.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaylaterInfoResponseDto(
    @Json(name = "data") val dataInfo: DataInfo? = null,
    @Json(name = "message") val message: String? = null,
) {
    @JsonClass(generateAdapter = true)
    data class DataInfo(
        @Json(name = "balance") val balance: Long? = null,
        @Json(name = "limit") val limit: Long? = null,
        @Json(name = "due_date") val dueDate: String? = null,
        @Json(name = "scenario_description") val scenarioDescription: ScenarioDescription? = null,
    ) {
        @JsonClass(generateAdapter = true)
        data class ScenarioDescription(
            @Json(name = "card") val card: String? = null,
            @Json(name = "description") val description: String? = null,
            @Json(name = "punishment") val punishment: Punishment? = null,
            @Json(name = "suspend") val suspend: Boolean? = null,
        ) {
            /**
             * Punishment carries only belvotra_points, read as a nullable Int so an absent key
             * stays null rather than 0.
             */
            @JsonClass(generateAdapter = true)
            data class Punishment(
                @Json(name = "belvotra_points") val belvotraPoints: Int? = null,
            )
        }
    }
}
