/*
 * Reads and writes AchievementShareRequestDto as a JSON object with card_ids and text_content
 * through Moshi. Both properties are required: fromJson rejects a JSON null as soon as it is read,
 * and rejects a missing key once the object ends. Other keys are skipped. toJson writes both keys
 * in this order.
 */
package id.belvotra.achievement_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AchievementShareRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<AchievementShareRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("card_ids", "text_content")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "cardIds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "textContent")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AchievementShareRequestDto").append(')')
  }

  override fun fromJson(reader: JsonReader): AchievementShareRequestDto {
    // These stay nullable so that a key that never appeared can be detected at the end. If a key
    // repeats, the last value wins.
    var cardIds: List<String>? = null
    var textContent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cardIds = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cardIds", "card_ids", reader)
        1 -> textContent = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("textContent", "text_content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws here instead of defaulting, because neither property declares a
    // default.
    return AchievementShareRequestDto(
        cardIds = cardIds ?: throw Util.missingProperty("cardIds", "card_ids", reader),
        textContent = textContent ?: throw Util.missingProperty("textContent", "text_content", reader)
        )
  }

  /**
   * A null value throws; callers that must write null need the nullSafe wrapper named in the
   * message.
   */
  override fun toJson(writer: JsonWriter, value_: AchievementShareRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card_ids")
    listOfStringAdapter.toJson(writer, value_.cardIds)
    writer.name("text_content")
    stringAdapter.toJson(writer, value_.textContent)
    writer.endObject()
  }
}
