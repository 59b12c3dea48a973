/*
 * Reads and writes a Coordinate as a JSON object with latitude and longitude keys, both through
 * one shared nullable Double adapter. fromJson keeps a local per key, skips unknown keys and
 * builds the Coordinate after endObject, so a missing key leaves that value null and a repeated
 * key keeps the last one. toJson writes latitude and then longitude, and refuses a null
 * Coordinate.
 */
package id.belvotra.xarisanv2.`data`.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

internal class MemberAddressDto_CoordinateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MemberAddressDto.Coordinate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  /**
   * The "latitude" argument only labels this adapter in error messages; the same adapter also
   * reads and writes longitude.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latitude")

  override fun fromJson(reader: JsonReader): MemberAddressDto.Coordinate {
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> latitude = doubleAdapter.fromJson(reader)
        1 -> longitude = doubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MemberAddressDto.Coordinate(
        latitude = latitude,
        longitude = longitude
    )
  }

  override fun toJson(writer: JsonWriter, value: MemberAddressDto.Coordinate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MemberAddressDto.Coordinate").append(')') }
}
