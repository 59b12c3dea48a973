/*
 * Describes a daily content missions response as nested nullable Moshi data classes. The top-level
 * object holds an optional result, which holds an optional mission, which carries its tasks and
 * voucher spec. Every property is nullable and defaults to null, so a missing key leaves null
 * instead of failing the parse, and callers must check each level before use.
 */
package id.belvotra.dailycontent.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class DailyContentMissionsResultDto(
    @Json(name = "result")
    val result: Result? = null,
){
    /**
     * The mission is read from the JSON key mission but stored in the property
     * dailyContentMission, so the adapter for this class has to map that key explicitly.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "mission")
        val dailyContentMission: DailyContentMission? = null,
    ){
        /**
         * Dates are raw Long values, and IDs, statuses and reward types are plain strings. Nothing
         * here checks that endDate follows startDate, that tasks is non-empty, or that the
         * statuses take any particular values.
         */
        @JsonClass(generateAdapter = true)

        data class DailyContentMission(
            @Json(name = "id")
            val id: String? = null,
            @Json(name = "start_date")
            val startDate: Long? = null,
            @Json(name = "end_date")
            val endDate: Long? = null,
            @Json(name = "status")
            val status: String? = null,
            @Json(name = "reward_type")
            val rewardType: String? = null,
            @Json(name = "reward_point")
            val rewardPoint: Int? = null,
            @Json(name = "tasks")
            val tasks: List<Task>? = null,
            @Json(name = "voucher_spec")
            val voucherSpec: VoucherSpec? = null,
        ){
            /**
             * A task's order comes from progressionSequence. The tasks list is kept in the order
             * it arrives and is not re-sorted in these classes.
             */
            @JsonClass(generateAdapter = true)

            data class Task(
                @Json(name = "id")
                val id: String? = null,
                @Json(name = "progression_sequence")
                val progressionSequence: Int? = null,
                @Json(name = "required_to_next_sequence")
                val requiredToNextSequence: Boolean? = null,
                @Json(name = "due_date")
                val dueDate: Long? = null,
                @Json(name = "reward_point")
                val rewardPoint: Int? = null,
                @Json(name = "status")
                val status: String? = null
            )

            @JsonClass(generateAdapter = true)

            data class VoucherSpec(
                @Json(name = "service_type")
                val serviceType: String? = null,
                @Json(name = "reward_max_amount")
                val rewardMaxAmount: Int? = null,
                @Json(name = "expiration_date")
                val expirationDate: Long? = null,
            )
        }
    }
}
