/*
 * Reads and writes the latitude and longitude of a center coordinate as nullable Floats, so both
 * parts are optional. A missing key or a JSON null leaves that part null and never throws. Unknown
 * keys are skipped, and writing puts out latitude first and then longitude.
 */
package id.belvotra.profile.models.dto.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class LocationResponse_Result_Location_CenterCoordinateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationResponse.Result.Location.CenterCoordinate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  /**
   * javaObjectType asks for the boxed java.lang.Float, which lets the adapter's type hold null;
   * this one adapter handles both keys.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "latitude")

  override fun fromJson(reader: JsonReader): LocationResponse.Result.Location.CenterCoordinate {
    var latitude: Float? = null
    var longitude: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value replaces the earlier one, and a later null can clear a
        // value read before it.
        0 -> latitude = nullableFloatAdapter.fromJson(reader)
        1 -> longitude = nullableFloatAdapter.fromJson(reader)
        -1 -> {
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"latitude": -6.2} gives latitude -6.2 and longitude null.
    return LocationResponse.Result.Location.CenterCoordinate(
        latitude = latitude,
        longitude = longitude
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationResponse.Result.Location.CenterCoordinate?) {
    if (value_ == null) {
      // Only the coordinate object itself is rejected when null; null latitude or longitude values
      // go through to the writer.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    nullableFloatAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableFloatAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LocationResponse.Result.Location.CenterCoordinate)"
}
