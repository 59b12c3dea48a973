/*
 * Reads and writes PointRewardsDto.PointRewardsBodyDto as a flat JSON object with six keys.
 * Reading stores each value in a nullable local when its name is matched, and builds the object
 * only after endObject. Key order in the input therefore does not matter, and a repeated key keeps
 * its last value. Two shared adapters cover all fields, one for Int and one for String.
 */
package id.belvotra.xmapanpoint.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

/**
 * Json Adapter for [PointRewardsDto.PointRewardsBodyDto].
 */
public class PointRewardsDto_PointRewardsBodyDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PointRewardsDto.PointRewardsBodyDto>() {
  /**
   * This order fixes the selectName indexes 0 to 5 used in fromJson; reordering it without
   * renumbering the when branches would route values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "category", "name",
      "point_target", "reward_amount", "reward_value")

  /**
   * Reused for all four Int properties: id, category, pointTarget and rewardAmount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): PointRewardsDto.PointRewardsBodyDto {
    // Null here means "not seen yet". A JSON null is rejected as it is read, so a null after the
    // loop means the key was absent.
    var id: Int? = null
    var category: Int? = null
    var name: String? = null
    var pointTarget: Int? = null
    var rewardAmount: Int? = null
    var rewardValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> category = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        2 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        3 -> pointTarget = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointTarget",
            "point_target", reader)
        4 -> rewardAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardAmount",
            "reward_amount", reader)
        5 -> rewardValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardValue",
            "reward_value", reader)
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Unknown keys such as "image":{"url":"x"} are skipped whole, nested values included.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the six keys is missing, for example an object without "reward_value", a
    // missing-property error is thrown naming both the property and its JSON key.
    return PointRewardsDto.PointRewardsBodyDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        pointTarget = pointTarget ?: throw Util.missingProperty("pointTarget", "point_target", reader),
        rewardAmount = rewardAmount ?: throw Util.missingProperty("rewardAmount", "reward_amount",
            reader),
        rewardValue = rewardValue ?: throw Util.missingProperty("rewardValue", "reward_value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PointRewardsDto.PointRewardsBodyDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // Writing emits all six keys in declaration order; no nulls can be written because every
    // property is non-null.
    intAdapter.toJson(writer, value_.id)
    writer.name("category")
    intAdapter.toJson(writer, value_.category)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("point_target")
    intAdapter.toJson(writer, value_.pointTarget)
    writer.name("reward_amount")
    intAdapter.toJson(writer, value_.rewardAmount)
    writer.name("reward_value")
    stringAdapter.toJson(writer, value_.rewardValue)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("PointRewardsDto.PointRewardsBodyDto").append(')')
    }
}
