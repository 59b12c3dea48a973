/*
 * Describes, as nested Gson-mapped data classes, a JSON object whose result key holds task counts
 * plus one task record with its list of rewards. Each property is bound to the JSON key named in
 * its SerializedName annotation, so renaming a Kotlin property does not change which key is read.
 */
package mission

import com.google.gson.annotations.SerializedName

data class MissionEventResultWrapper(
    @SerializedName("result")
    val result: MissionEventModel
) {
    /**
     * completedTask and totalTask are raw integers with no range check between them, and
     * newlyCompletedTask is a single object, not a list.
     */
    data class MissionEventModel(
        @SerializedName("completedTask")
        val completedTask: Int,
        @SerializedName("newlyCompletedTask")
        val newlyCompletedTask: NewlyCompletedTaskModel,
        @SerializedName("totalTask")
        val totalTask: Int
    ) {
        data class NewlyCompletedTaskModel(
            @SerializedName("image")
            val image: String,
            @SerializedName("rewards")
            val rewards: List<RewardModel>,
            @SerializedName("sequenceNumber")
            val sequenceNumber: Int,
            @SerializedName("summary")
            val summary: String,
            @SerializedName("event")
            val event: String,
            @SerializedName("remark")
            val remark: String
        ) {
            data class RewardModel(
                @SerializedName("type")
                val type: String,
                @SerializedName("value")
                val value: Int,
                @SerializedName("display")
                val display: String
            )
        }
    }
}
