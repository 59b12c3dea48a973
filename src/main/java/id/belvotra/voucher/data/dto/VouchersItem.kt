/*
 * Holds one voucher as read from JSON. Every field is nullable and defaults to null, so absent
 * keys yield nulls, and reward rules stay as raw name and value strings.
 */
package id.belvotra.voucher.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VouchersItem(

	@Json(name = "highlight")
	val highlight: String? = null,

	@Json(name = "start_time")
	val startTime: String? = null,

	@Json(name = "service_type")
	val serviceType: String? = null,

	@Json(name = "code")
	val code: String? = null,

	@Json(name = "image_url")
	val imageUrl: String? = null,

	@Json(name = "end_time")
	val endTime: String? = null,

	@Json(name = "description")
	val description: String? = null,

	@Json(name = "id")
	val id: String? = null,

	@Json(name = "reward")
	val rewardDto: RewardDto? = null,

	@Json(name = "reward_rules")
	val rewardRules: List<RewardRulesItemDto>? = null
) {
	@JsonClass(generateAdapter = true)
	data class RewardRulesItemDto(

		@Json(name = "name")
		val name: String? = null,

		@Json(name = "value")
		val value: String? = null
	)

	/**
	 * Returns the value of the first rule named REWARDED_SEQUENCE_NUMBER parsed as an Int. It
	 * returns null when the rules list is missing, no rule matches, the value is null, or the
	 * value is not a whole number within Int range, such as "2.5" or "abc".
	 */
	fun getRewardedSequenceNumber(): Int? {
		val rewardRule = rewardRules?.find { it.name == "REWARDED_SEQUENCE_NUMBER" }
		return rewardRule?.value?.toIntOrNull()
	}

}
