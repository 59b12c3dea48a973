/*
 * Reads and writes AvailableKocokanDateDto as a JSON object with one recognised key, "result".
 * Parsing walks the object's keys and hands the "result" array to a list adapter from Moshi, which
 * uses the AvailableDate adapter for each element. A null or absent array is rejected.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import id.belvotra.networkservice.dto.AvailableKocokanDateDto.AvailableDate
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AvailableKocokanDateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableKocokanDateDto>() {

  /**
   * selectName returns 0 for "result" and -1 for any other key, which is skipped along with its
   * value.
   */
  private val options: Options = Options.of("result")

  private val resultAdapter: JsonAdapter<List<AvailableDate>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      AvailableDate::class.java), emptySet(), "result")

  override fun fromJson(reader: JsonReader): AvailableKocokanDateDto {
    var result: List<AvailableDate>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If "result" appears twice, the later value overwrites the earlier one.
          result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)
        }
      }
    }
    reader.endObject()
    // Presence is checked only after endObject, so an absent key fails here rather than inside the
    // loop.
    return AvailableKocokanDateDto(result ?: throw Util.missingProperty("result", "result", reader))
  }

  override fun toJson(writer: JsonWriter, value: AvailableKocokanDateDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value.result)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"AvailableKocokanDateDto"})"
}
