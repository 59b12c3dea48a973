/*
 * Reads and writes a Southwest value as a JSON object with optional "lng" and "lat" numbers, using
 * a single nullable Double adapter from the Moshi instance for both. fromJson skips unknown names,
 * notes in a bit mask which of the two members appeared, and builds the value directly when both
 * did. Otherwise it goes through the Kotlin defaults constructor, cached in constructorRef after
 * one reflective lookup, so absent members get their declared defaults.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class GmapsApiGeocodingByLatLngResponse_ResultsItem_Geometry_SouthwestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Southwest>() {
  /**
   * Option index 0 ("lng") pairs with mask bit 0 and index 1 ("lat") with bit 1 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lng", "lat")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "lng")

  @Volatile
  private var constructorRef: Constructor<GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Southwest>? =
      null

  override fun fromJson(reader: JsonReader):
      GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Southwest {
    var lng: Double? = null
    var lat: Double? = null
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
    // An empty object leaves the mask at -1, so both lng and lat take their defaults.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Southwest(
          lng = lng,
          lat = lat
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Southwest::class.java.getDeclaredConstructor(
          Double::class.javaObjectType,
          Double::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Later calls reuse this lookup instead of repeating the reflection.
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          lng,
          lat,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Southwest?) {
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
      "GeneratedJsonAdapter(GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Southwest)"
}
