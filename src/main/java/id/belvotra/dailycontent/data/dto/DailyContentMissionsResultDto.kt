package id.belvotra.dailycontent.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * All fields are nullable and default to null. A missing key, or one sent as null, leaves null
 * instead of failing the parse, so callers must check each value.
 */
@JsonClass(generateAdapter = true)
data class DailyContentMissionsResultDto(
    @JsonName(name = "result")
    val result: Result? = null,
){
    @JsonClass(generateAdapter = true)
    data class Result(
        @JsonName(name = "mission")
        val dailyContentMission: DailyContentMission? = null,
    ){
        /**
         * Dates here and in Task and VoucherSpec are raw Long values. Nothing in this class fixes
         * their unit or zone.
         */
        @JsonClass(generateAdapter = true)

        data class DailyContentMission(
            @JsonName(name = "id")
            val id: String? = null,
            @JsonName(name = "start_date")
            val startDate: Long? = null,
            @JsonName(name = "end_date")
            val endDate: Long? = null,
            @JsonName(name = "status")
            val status: String? = null,
            @JsonName(name = "reward_type")
            val rewardType: String? = null,
            @JsonName(name = "reward_point")
            val rewardPoint: Int? = null,
            @JsonName(name = "tasks")
            val tasks: List<Task>? = null,
            @JsonName(name = "voucher_spec")
            val voucherSpec: VoucherSpec? = null,
        ){
            /**
             * Each Task field can be null on its own, so a task may arrive with no id, sequence or
             * status.
             */
            @JsonClass(generateAdapter = true)

            data class Task(
                @JsonName(name = "id")
                val id: String? = null,
                @JsonName(name = "progression_sequence")
                val progressionSequence: Int? = null,
                @JsonName(name = "required_to_next_sequence")
                val requiredToNextSequence: Boolean? = null,
                @JsonName(name = "due_date")
                val dueDate: Long? = null,
                @JsonName(name = "reward_point")
                val rewardPoint: Int? = null,
                @JsonName(name = "status")
                val status: String? = null
            )

            @JsonClass(generateAdapter = true)

            data class VoucherSpec(
                @JsonName(name = "service_type")
                val serviceType: String? = null,
                @JsonName(name = "reward_max_amount")
                val rewardMaxAmount: Int? = null,
                @JsonName(name = "expiration_date")
                val expirationDate: Long? = null,
            )
        }
    }
}
