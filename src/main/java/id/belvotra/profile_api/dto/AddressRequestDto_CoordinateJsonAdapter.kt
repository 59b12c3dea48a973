/*
 * Reads and writes the latitude/longitude object nested in address requests. fromJson scans keys
 * in any order, stores each match by its index in the options table and skips unknown keys
 * together with their values, then builds the Coordinate. toJson always writes latitude before
 * longitude.
 */
package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressRequestDto_CoordinateJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddressRequestDto.Coordinate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  /**
   * javaObjectType requests the boxed Float adapter, so a JSON null maps to null instead of
   * failing as a primitive would.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, setOf(),
      "latitude")

  /**
   * A missing key leaves its field null. For example, {"latitude": 1.5, "alt": 3} yields
   * Coordinate(1.5, null), and "alt" is skipped.
   */
  override fun fromJson(reader: JsonReader): AddressRequestDto.Coordinate {
    var latitude: Float? = null
    var longitude: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> latitude = floatAdapter.fromJson(reader)
        1 -> longitude = floatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressRequestDto.Coordinate(
        latitude = latitude,
        longitude = longitude
    )
  }

  /**
   * A null Coordinate is rejected here; a nullable use needs the adapter wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AddressRequestDto.Coordinate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    floatAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    floatAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AddressRequestDto.Coordinate").append(')') }
}
