/*
 * Converts ReactionExistDto to and from JSON with Moshi. fromJson walks the object's keys, matches
 * each one against options by index, hands known values to the per-type adapters and discards
 * unknown keys. toJson writes both keys in a fixed order.
 */
package id.belvotra.social_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

@Suppress("UNCHECKED_CAST")
class ReactionExistDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReactionExistDto>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is reactionId and 1 is
   * isSpam.
   */
  private val options: JsonReader.Options  =
      JsonReader.Options.of("reactionId","isSpam")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "reactionId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isSpam")

  override fun fromJson(reader: JsonReader): ReactionExistDto {
    var reactionId: String? = null
    var isSpam: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a missing key leaves its field null.
      when (reader.selectName(this.options)) {
        0 -> reactionId = this.stringAdapter.fromJson(reader)
        1 -> isSpam = this.nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // For an unknown key, both the name and its value must be consumed so the reader is
          // positioned at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReactionExistDto(
        reactionId = reactionId,
        isSpam = isSpam
    )
  }

  override fun toJson(writer: JsonWriter, value: ReactionExistDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reactionId")
    this.stringAdapter.toJson(writer, value.reactionId)
    writer.name("isSpam")
    this.nullableBooleanAdapter.toJson(writer, value.isSpam)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"ReactionExistDto"})"
}
