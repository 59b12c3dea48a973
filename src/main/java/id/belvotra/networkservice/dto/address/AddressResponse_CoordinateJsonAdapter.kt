/*
 * Reads and writes Coordinate as a JSON object with latitude and longitude, using one Double
 * adapter for both fields. fromJson loops over the keys, skips unknown ones, and builds the
 * Coordinate only after the object closes.
 */
package id.belvotra.networkservice.dto.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AddressResponse_CoordinateJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddressResponse.Coordinate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latitude",
      "longitude")

  /**
   * A single adapter is shared by both fields, since they have the same type.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  override fun toString(): String = "GeneratedJsonAdapter(AddressResponse.Coordinate)"

  override fun fromJson(reader: JsonReader): AddressResponse.Coordinate {
    reader.beginObject()
    var latitude: Double? = null
    var longitude: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A null latitude or longitude throws during the loop, so neither field can default to
        // 0.0.
        0 -> latitude = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("latitude", "latitude", reader)
        1 -> longitude = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("longitude", "longitude", reader)
      }
    }
    reader.endObject()
    // Both keys are required: {"latitude": 1.5} alone throws missingProperty for longitude.
    return AddressResponse.Coordinate(
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressResponse.Coordinate?) {
    // A null Coordinate cannot be written through this method; a nullSafe() wrapper handles null
    // before this method is called.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
