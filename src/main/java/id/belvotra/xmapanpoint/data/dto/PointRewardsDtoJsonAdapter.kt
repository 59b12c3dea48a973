/*
 * Reads and writes PointRewardsDto as a JSON object with a single "rewards" key. Reading walks the
 * object's names and hands the array to a list adapter taken from Moshi. It skips unknown keys,
 * then requires that rewards was seen and not null.
 */
package id.belvotra.xmapanpoint.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

/**
 * Json Adapter for [PointRewardsDto].
 */
public class PointRewardsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PointRewardsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rewards")

  /**
   * Built once per adapter from the Moshi instance for List<PointRewardsBodyDto>, so each element
   * goes through whichever adapter Moshi holds for that element type.
   */
  private val rewardsAdapter: JsonAdapter<List<PointRewardsDto.PointRewardsBodyDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PointRewardsDto.PointRewardsBodyDto::class.java), emptySet(), "rewards")

  override fun fromJson(reader: JsonReader): PointRewardsDto {
    var rewards: List<PointRewardsDto.PointRewardsBodyDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "rewards": null fails at once, while a missing key is caught after the loop.
        0 -> rewards = rewardsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rewards", "rewards", reader)
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // For {"rewards":[],"page":2}, "page" gives -1, so its name and value are dropped.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PointRewardsDto(
        rewards = rewards ?: throw Util.missingProperty("rewards", "rewards", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PointRewardsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rewards")
    rewardsAdapter.toJson(writer, value_.rewards)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PointRewardsDto").append(')')
    }
}
