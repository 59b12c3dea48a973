/*
 * Reads a Result JSON object by matching each name against a fixed option list and storing the
 * value in a local that starts null, then builds Result once the object closes. Absent keys
 * therefore become null fields, and a repeated key keeps its last value. Unknown names are skipped
 * together with their values. Writing emits all ten keys in declaration order. Three value
 * adapters, fetched from the Moshi instance at construction, are each shared by every field of
 * their type.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE.
 */
@OptIn(ExperimentalStdlibApi::class)
public class GarveroBenefitDto_ResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<id.belvotra.networkservice.dto.GarveroBenefitDto.Result>() {
  /**
   * Each name's position here is the index selectName returns, so the when branches in fromJson
   * depend on this order. For example, point_reward_eligibility is index 4 and goes to the Boolean
   * adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "key",
    "committed_gtv",
    "estimated_bonus",
    "cashback_total_amount",
    "point_reward_eligibility",
    "point",
    "point_each_sequence",
    "benefit_text",
    "benefit_next_tier_text",
    "benefit_info_text")

  /**
   * One String adapter serves all five text fields, and "key" is simply the field it was looked up
   * for. Strings are read with JsonReader.nextString, so a numeric committed_gtv such as 1500000
   * arrives as the text "1500000".
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "key")

  /**
   * Boxed Int adapter shared by the four numeric fields. It reads through JsonReader.nextInt, so a
   * fractional value such as 12.5, or a number beyond Int range, makes fromJson throw instead of
   * rounding.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "estimatedBonus")

  /**
   * Boxed Boolean adapter used only for point_reward_eligibility; it expects a JSON true or false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "pointRewardEligibility")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GarveroBenefitDto.Result").append(')') }

  override fun fromJson(reader: JsonReader): id.belvotra.networkservice.dto.GarveroBenefitDto.Result {
    var key: String? = null
    var committedGtv: String? = null
    var estimatedBonus: Int? = null
    var cashbackTotalAmount: Int? = null
    var pointRewardEligibility: Boolean? = null
    var point: Int? = null
    var pointEachSequence: Int? = null
    var benefitText: String? = null
    var benefitNextTierText: String? = null
    var benefitInfoText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = nullableStringAdapter.fromJson(reader)
        1 -> committedGtv = nullableStringAdapter.fromJson(reader)
        2 -> estimatedBonus = nullableIntAdapter.fromJson(reader)
        3 -> cashbackTotalAmount = nullableIntAdapter.fromJson(reader)
        4 -> pointRewardEligibility = nullableBooleanAdapter.fromJson(reader)
        5 -> point = nullableIntAdapter.fromJson(reader)
        6 -> pointEachSequence = nullableIntAdapter.fromJson(reader)
        7 -> benefitText = nullableStringAdapter.fromJson(reader)
        8 -> benefitNextTierText = nullableStringAdapter.fromJson(reader)
        9 -> benefitInfoText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the value keeps the reader aligned. Skipping only one would
          // leave the next selectName looking at a value instead of a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return id.belvotra.networkservice.dto.GarveroBenefitDto.Result(
        key = key,
        committedGtv = committedGtv,
        estimatedBonus = estimatedBonus,
        cashbackTotalAmount = cashbackTotalAmount,
        pointRewardEligibility = pointRewardEligibility,
        point = point,
        pointEachSequence = pointEachSequence,
        benefitText = benefitText,
        benefitNextTierText = benefitNextTierText,
        benefitInfoText = benefitInfoText
    )
  }

  override fun toJson(writer: JsonWriter, value_: id.belvotra.networkservice.dto.GarveroBenefitDto.Result?) {
    // A null Result is rejected with IllegalArgumentException. A null field below is passed to its
    // adapter, and the writer's serializeNulls setting decides whether it appears as JSON null or
    // its key is dropped.
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("committed_gtv")
    nullableStringAdapter.toJson(writer, value_.committedGtv)
    writer.name("estimated_bonus")
    nullableIntAdapter.toJson(writer, value_.estimatedBonus)
    writer.name("cashback_total_amount")
    nullableIntAdapter.toJson(writer, value_.cashbackTotalAmount)
    writer.name("point_reward_eligibility")
    nullableBooleanAdapter.toJson(writer, value_.pointRewardEligibility)
    writer.name("point")
    nullableIntAdapter.toJson(writer, value_.point)
    writer.name("point_each_sequence")
    nullableIntAdapter.toJson(writer, value_.pointEachSequence)
    writer.name("benefit_text")
    nullableStringAdapter.toJson(writer, value_.benefitText)
    writer.name("benefit_next_tier_text")
    nullableStringAdapter.toJson(writer, value_.benefitNextTierText)
    writer.name("benefit_info_text")
    nullableStringAdapter.toJson(writer, value_.benefitInfoText)
    writer.endObject()
  }
}
