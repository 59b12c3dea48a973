package id.belvotra.mission_api.data.dto

import app.util2.g_2
import app.util2.h_2

/**
 * Mission summary response, nested as {"result": {"mission": {...}}}.
 */
@h_2(generateAdapter = true)
data class SummaryMissionResponse(

    @g_2(name = "result")
    val result: MissionWrapper,

) {
    @h_2(generateAdapter = true)
    data class MissionWrapper(

        @g_2(name = "mission")
        val mission: MissionResponse,

    ) {
        /**
         * All fields without a default must be in the JSON. "image" and "remark" become empty
         * strings when absent, and cta becomes null.
         */
        @h_2(generateAdapter = true)
        data class MissionResponse(

            @g_2(name = "mission_id")
            val missionId: String,

            @g_2(name = "assignment_id")
            val assignmentId: String,

            @g_2(name = "completed_task")
            val completedTask: Int,

            @g_2(name = "current_server_datetime")
            val currentServerDatetime: String,

            @g_2(name = "expiration_datetime")
            val expirationDatetime: String,

            @g_2(name = "persuasive_sentence")
            val persuasiveSentence: String,

            @g_2(name = "reward_descriptions")
            val rewardDescriptions: List<RewardDescription>,

            @g_2(name = "summary")
            val summary: String,

            @g_2(name = "total_task")
            val totalTask: Int,

            @g_2(name = "image")
            val imageUrl: String = "",

            @g_2(name = "remark")
            val remark: String = "",

            val cta: Cta? = null,

        ) {
            /**
             * All three fields are required and non-null.
             */
            @h_2(generateAdapter = true)
            data class RewardDescription(

                @g_2(name = "description")
                val description: String,

                @g_2(name = "summary")
                val summary: String,

                @g_2(name = "type")
                val type: String,

            )

            /**
             * Both fields may be missing or null, so callers must check them before use.
             */
            @h_2(generateAdapter = true)
            data class Cta(

                @g_2(name = "text")
                val text: String? = null,

                @g_2(name = "link")
                val link: String? = null,

            )
        }
    }
}
