/*
 * Converts LocationResponse.Parent.CenterCoordinate, whose latitude and longitude are both
 * nullable floats. Unlike the Parent adapter, it never throws when either value is null or
 * missing, and it skips any unknown key.
 */
package id.belvotra.profile.models.dto.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class LocationResponse_Parent_CenterCoordinateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationResponse.Parent.CenterCoordinate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  /**
   * javaObjectType gives the boxed Float, so this adapter can return null, and the same instance
   * reads both coordinates.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "latitude")

  override fun fromJson(reader: JsonReader): LocationResponse.Parent.CenterCoordinate {
    var latitude: Float? = null
    var longitude: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and a missing key both leave the local as null.
        0 -> latitude = nullableFloatAdapter.fromJson(reader)
        1 -> longitude = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"latitude":-6.2,"alt":1} gives CenterCoordinate(latitude=-6.2,
    // longitude=null), and "alt" is skipped.
    return LocationResponse.Parent.CenterCoordinate(
        latitude = latitude,
        longitude = longitude
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationResponse.Parent.CenterCoordinate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    // Null coordinates are passed through the same nullable adapter rather than being checked
    // here.
    nullableFloatAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableFloatAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("LocationResponse.Parent.CenterCoordinate")
      append(')') }
}
