/*
 * Maps a Southwest point to and from a JSON object holding "lng" and "lat", using one Double
 * adapter for both values. While parsing, a bitmask records which names were present. That mask
 * decides between the direct constructor and a reflectively found constructor that fills defaults
 * for missing names. That constructor is cached in constructorRef for later calls. Serialising
 * always writes lng first, then lat.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.profile.data.dto.GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry.Viewport.Southwest
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class GmapsApiGeocodingByPlaceIdResponse_ResultsItem_Geometry_Viewport_SouthwestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Southwest>() {
  /**
   * Order matters: selectName yields 0 for lng and 1 for lat.
   */
  val options: JsonReader.Options = JsonReader.Options.of("lng", "lat")

  val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(), "lng")

  @Volatile
  var constructorRef: Constructor<Southwest>? = null

  public override fun fromJson(reader: JsonReader): Southwest? {
     var lng: Double? = null
     var lat: Double? = null
    // -1 has every bit set; each name read clears its own bit.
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
          // Cleared even if the parsed value is null, so a JSON null is kept rather than replaced
          // by a default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          lat = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives -4. For example, a lone lng leaves mask0 = 0xfffffffe (-2), and the
    // else branch defaults lat.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Southwest(
        lng = lng,
        lat = lat
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Southwest::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          Double::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Concurrent first calls may each perform the lookup; whichever writes last is kept.
              this.constructorRef = it }
      return localConstructor.newInstance(
          lng,
          lat,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Southwest?) {
    // Null input is rejected here; nullable values must go through a nullSafe wrapper.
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

  public override fun toString(): String =
      buildString(50) {
          append("GeneratedJsonAdapter(").append("GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry.Viewport.Southwest").append(')')
      }
}
