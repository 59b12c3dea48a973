/*
 * Describes the mission summary JSON as nested data classes: the response holds a wrapper, the
 * wrapper holds the mission, and the mission holds its task counts, server and expiry time
 * strings, texts, reward descriptions and an optional call to action.
 */
package id.belvotra.mission_api.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Mission summary response, nested as {"result": {"mission": {...}}}.
 */
@JsonClass(generateAdapter = true)
data class SummaryMissionResponse(

    @Json(name = "result")
    val result: MissionWrapper,

) {
    @JsonClass(generateAdapter = true)
    data class MissionWrapper(

        @Json(name = "mission")
        val mission: MissionResponse,

    ) {
        @JsonClass(generateAdapter = true)
        data class MissionResponse(

            @Json(name = "mission_id")
            val missionId: String,

            @Json(name = "assignment_id")
            val assignmentId: String,

            @Json(name = "completed_task")
            val completedTask: Int,

            @Json(name = "current_server_datetime")
            val currentServerDatetime: String,

            @Json(name = "expiration_datetime")
            val expirationDatetime: String,

            @Json(name = "persuasive_sentence")
            val persuasiveSentence: String,

            @Json(name = "reward_descriptions")
            val rewardDescriptions: List<RewardDescription>,

            @Json(name = "summary")
            val summary: String,

            @Json(name = "total_task")
            val totalTask: Int,

            @Json(name = "image")
            val imageUrl: String = "",

            @Json(name = "remark")
            val remark: String = "",

            val cta: Cta? = null,

        ) {
            /**
             * All three strings are required and non-null, so a reward entry that lacks any of
             * them fails the whole response.
             */
            @JsonClass(generateAdapter = true)
            data class RewardDescription(

                @Json(name = "description")
                val description: String,

                @Json(name = "summary")
                val summary: String,

                @Json(name = "type")
                val type: String,

            )

            /**
             * Both fields are optional, so an empty cta object parses with text and link as null.
             */
            @JsonClass(generateAdapter = true)
            data class Cta(

                @Json(name = "text")
                val text: String? = null,

                @Json(name = "link")
                val link: String? = null,

            )
        }
    }
}
