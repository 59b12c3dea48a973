/*
 * Reads and writes LocationDto as a JSON object with string fields key and value, sharing one
 * String adapter for both. Unknown names are skipped, and a missing field falls back to an empty
 * string. An explicit JSON null for either field fails reading. Writing always emits both fields,
 * in key then value order.
 */
package id.belvotra.xmatchmaking.data.dto.location

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationDto>() {
  /**
   * Indexes here match the when branches in fromJson: 0 is key and 1 is value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("LocationDto").append(')') }

  override fun fromJson(reader: JsonReader): LocationDto {
    var key: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
            reader)
        1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object holding only key "a" gives LocationDto("a", "").
    return LocationDto(
        key = key ?: "",
        value = value ?: ""
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
