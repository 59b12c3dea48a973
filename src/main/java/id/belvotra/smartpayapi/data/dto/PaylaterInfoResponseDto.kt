package id.belvotra.smartpayapi.data.dto

import app.util2.g_2
import app.util2.h_2

/**
 * Every property here and in the nested types is nullable with a null default, so a response
 * carrying any subset of these keys, or none at all, still yields an instance.
 */
@h_2(generateAdapter = true)
data class PaylaterInfoResponseDto(
    @g_2(name = "data") val dataInfo: DataInfo? = null,
    @g_2(name = "message") val message: String? = null,
) {
    @h_2(generateAdapter = true)
    data class DataInfo(
        @g_2(name = "balance") val balance: Long? = null,
        @g_2(name = "limit") val limit: Long? = null,
        @g_2(name = "due_date") val dueDate: String? = null,
        @g_2(name = "scenario_description") val scenarioDescription: ScenarioDescription? = null,
    ) {
        @h_2(generateAdapter = true)
        data class ScenarioDescription(
            @g_2(name = "card") val card: String? = null,
            @g_2(name = "description") val description: String? = null,
            @g_2(name = "punishment") val punishment: Punishment? = null,
            @g_2(name = "suspend") val suspend: Boolean? = null,
        ) {
            @h_2(generateAdapter = true)
            data class Punishment(
                @g_2(name = "belvotra_points") val belvotraPoints: Int? = null,
            )
        }
    }
}
