/*
 * Describes a nested JSON shape in which result holds a mission object carrying identifiers, task
 * counts, two datetimes, text fields, an image URL, a list of reward descriptions and a cta
 * object. Gson fills each level from the key named in its SerializedName annotation, so editing an
 * annotation changes which JSON key feeds the property while renaming the property itself leaves
 * the mapping intact.
 */
package mission

import com.google.gson.annotations.SerializedName

data class SummaryMissionModel(
    @SerializedName(value = "result")
    val result: MissionWrapper
) {
    data class MissionWrapper(
        @SerializedName(value = "mission")
        val mission: MissionModel
    ) {
        /**
         * Both datetimes are kept as raw strings, so their format is not checked when the JSON is
         * read, and rewardDescriptions is filled from a JSON array in array order.
         */
        data class MissionModel(
            @SerializedName(value = "missionId")
            val missionId: String,
            @SerializedName(value = "assignmentId")
            val assignmentId: String,
            @SerializedName(value = "completedTask")
            val completedTask: Int,
            @SerializedName(value = "currentServerDatetime")
            val currentServerDatetime: String,
            @SerializedName(value = "expirationDatetime")
            val expirationDatetime: String,
            @SerializedName(value = "persuasiveSentence")
            val persuasiveSentence: String,
            @SerializedName(value = "rewardDescriptions")
            val rewardDescriptions: List<RewardDescriptionModel>,
            @SerializedName(value = "summary")
            val summary: String,
            @SerializedName(value = "totalTask")
            val totalTask: Int,
            @SerializedName(value = "imageUrl")
            val imageUrl: String,
            @SerializedName(value = "remark")
            val remark: String,
            @SerializedName(value = "cta")
            val cta: CtaModel
        ) {
            /**
             * One entry of rewardDescriptions, holding only text fields and no numeric reward
             * amount.
             */
            data class RewardDescriptionModel(
                @SerializedName(value = "description")
                val description: String,
                @SerializedName(value = "summary")
                val summary: String,
                @SerializedName(value = "type")
                val type: String
            )
            /**
             * Holds the text and link of the cta object as two strings read from separate keys.
             */
            data class CtaModel(
                @SerializedName(value = "text")
                val text: String,
                @SerializedName(value = "link")
                val link: String,
            )
        }
    }
}
