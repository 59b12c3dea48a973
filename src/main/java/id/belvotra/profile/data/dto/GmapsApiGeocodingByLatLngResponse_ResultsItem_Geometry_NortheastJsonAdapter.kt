/*
 * Maps a JSON object holding optional "lng" and "lat" numbers to a Northeast value and back, with
 * one nullable Double adapter from the Moshi instance serving both members. Members missing from
 * the input are left to the class's declared defaults. fromJson records present members in a bit
 * mask and, unless both appeared, calls the Kotlin defaults constructor, looked up reflectively on
 * first need and stored in constructorRef.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class GmapsApiGeocodingByLatLngResponse_ResultsItem_Geometry_NortheastJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Northeast>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lng", "lat")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "lng")

  @Volatile
  private var constructorRef: Constructor<GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Northeast>? =
      null

  override fun fromJson(reader: JsonReader):
      GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Northeast {
    var lng: Double? = null
    var lat: Double? = null
    // Every bit starts set, and a member clears its bit once read, null value included; a second
    // occurrence of the same key replaces the first value.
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
    // With only "lng" present the mask is 0xfffffffe (-2); bit 1 is still set, so the defaults
    // constructor gives lat its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Northeast(
          lng = lng,
          lat = lat
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Northeast::class.java.getDeclaredConstructor(
          Double::class.javaObjectType,
          Double::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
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

  /**
   * Both keys are always written, and each value, null included, goes through the Double adapter.
   */
  override fun toJson(writer: JsonWriter,
      value_: GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Northeast?) {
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
      "GeneratedJsonAdapter(GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Northeast)"
}
