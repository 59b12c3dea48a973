package id.belvotra.achievement_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import app.util2.n_2
import app.util2.p_2
import fc.c_2

internal class AchievementShareRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<AchievementShareRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("card_ids", "text_content")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(p_2.d(List::class.java, String::class.java), emptySet(), "cardIds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "textContent")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AchievementShareRequestDto").append(')')
  }

  /**
   * Both fields are required, and neither a missing key nor a null value is accepted.
   */
  override fun fromJson(reader: JsonReader): AchievementShareRequestDto {
    var cardIds: List<String>? = null
    var textContent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a null value throws here, not at the end.
        0 -> cardIds = listOfStringAdapter.fromJson(reader) ?:
            throw c_2.n("cardIds", "card_ids", reader)
        1 -> textContent = stringAdapter.fromJson(reader) ?:
            throw c_2.n("textContent", "text_content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws here. Unknown keys were skipped
    // and do not count.
    return AchievementShareRequestDto(
        cardIds = cardIds ?: throw c_2.h("cardIds", "card_ids", reader),
        textContent = textContent ?: throw c_2.h("textContent", "text_content", reader)
        )
  }

  /**
   * Writes both keys every time, in this order.
   */
  override fun toJson(writer: n_2, value_: AchievementShareRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.C("card_ids")
    listOfStringAdapter.toJson(writer, value_.cardIds)
    writer.C("text_content")
    stringAdapter.toJson(writer, value_.textContent)
    writer.n()
  }
}
