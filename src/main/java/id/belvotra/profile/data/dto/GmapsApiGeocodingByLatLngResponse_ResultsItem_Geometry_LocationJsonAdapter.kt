/*
 * Converts a JSON object with optional "lng" and "lat" numbers to and from a Location value,
 * reading and writing both through one nullable Double adapter from the Moshi instance. fromJson
 * marks each member it sees in a bit mask. When either member is absent, it builds the value
 * through the Kotlin defaults constructor, found by reflection once and cached in constructorRef,
 * so that member takes its declared default.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class GmapsApiGeocodingByLatLngResponse_ResultsItem_Geometry_LocationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Location>() {
  /**
   * Index 0 ("lng") maps to mask bit 0 and index 1 ("lat") maps to bit 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lng", "lat")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "lng")

  @Volatile
  private var constructorRef: Constructor<GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Location>? =
      null

  override fun fromJson(reader: JsonReader):
      GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Location {
    var lng: Double? = null
    var lat: Double? = null
    // Starts at -1; reading "lng" clears bit 0 and reading "lat" clears bit 1, even when the value
    // read is null, so an explicit null is passed instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          lng = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          lat = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // For input {"lat": 1.5} the mask ends at 0xfffffffd (-3); bit 0 is still set, so lng takes
    // its default through the reflective path.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Location(
          lng = lng,
          lat = lat
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Location::class.java.getDeclaredConstructor(
          Double::class.javaObjectType,
          Double::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the constructor's marker parameter.
      return localConstructor.newInstance(
          lng,
          lat,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Location?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Location)"
}
