/*
 * Reads and writes a Coordinate as a JSON object with latitude and longitude members, both decoded
 * through one shared nullable Double adapter. Unknown members are skipped and missing ones stay
 * null. An empty object therefore yields a Coordinate with both values null.
 */
package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.profile_api.dto.AddressResultDto.Coordinate
import com.squareup.moshi.JsonWriter

class AddressResultDto_CoordinateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Coordinate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  /**
   * The boxed Double type is requested so that either member can hold null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "latitude")

  override fun fromJson(reader: JsonReader): Coordinate {
    var _reader = reader
    _reader.beginObject()
    var latitude: Double? = null
    var longitude: Double? = null
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> latitude = nullableDoubleAdapter.fromJson(_reader)
        1 -> longitude = nullableDoubleAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    // endObject must follow the loop; it consumes the closing brace so the caller's reader ends up
    // positioned after this object.
    _reader.endObject()
    return Coordinate(
        latitude = latitude,
        longitude = longitude,
    )
  }

  override fun toJson(writer: JsonWriter, value_: Coordinate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AddressResultDto.Coordinate").append(')') }
}
