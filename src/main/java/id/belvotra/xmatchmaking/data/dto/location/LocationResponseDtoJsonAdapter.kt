/*
 * Reads and writes LocationResponseDto as a JSON object whose result field is passed to the
 * adapter Moshi supplies for LocationResultDto. Unlike the required-field adapters, neither an
 * absent nor a null result fails: both leave result null. Other names are skipped.
 */
package id.belvotra.xmatchmaking.data.dto.location

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class LocationResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val resultAdapter: JsonAdapter<LocationResultDto?> =
      moshi.adapter(LocationResultDto::class.java, emptySet(), "result")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LocationResponseDto").append(')') }

  override fun fromJson(reader: JsonReader): LocationResponseDto {
    var result: LocationResultDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so a null from the delegate is stored as it is.
        0 -> result = resultAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocationResponseDto(
        result = result
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    // The name result is always written before its value, null included, is handed to the
    // delegate.
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
