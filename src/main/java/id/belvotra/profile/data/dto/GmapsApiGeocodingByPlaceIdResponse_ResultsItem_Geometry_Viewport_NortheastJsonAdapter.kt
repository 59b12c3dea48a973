/*
 * Reads and writes a Northeast point as a JSON object with "lng" and "lat", parsing both through
 * one shared Double adapter. fromJson tracks which names were seen in a bitmask. If both were
 * seen, it calls the constructor directly. Otherwise it reflectively calls a constructor that
 * takes the mask and supplies defaults, and caches that constructor in constructorRef. toJson
 * always emits lng before lat.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.profile.data.dto.GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry.Viewport.Northeast
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class GmapsApiGeocodingByPlaceIdResponse_ResultsItem_Geometry_Viewport_NortheastJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Northeast>() {
  /**
   * Index 0 is lng and 1 is lat; these are the numbers the when branches in fromJson match on.
   */
  val options: JsonReader.Options = JsonReader.Options.of("lng", "lat")

  /**
   * Requested for the boxed Double type, matching the nullable lng and lat values it produces; the
   * single adapter serves both names.
   */
  val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(), "lng")

  @Volatile
  var constructorRef: Constructor<Northeast>? = null

  public override fun fromJson(reader: JsonReader): Northeast? {
     var lng: Double? = null
     var lat: Double? = null
    // All bits start set; reading lng clears bit 0 and reading lat clears bit 1.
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
          // A repeated lat overwrites the earlier value, and its bit is simply cleared again.
          lat = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: an object with only lat gives mask0 = 0xfffffffd (-3), so lng is defaulted through
    // the reflective path; an empty object keeps -1 and both take defaults.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Northeast(
        lng = lng,
        lat = lat
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Northeast::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          Double::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask passed here tells the constructor which of the two arguments to ignore in favour
      // of their defaults; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          lng,
          lat,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Northeast?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Written unconditionally, so a null lng still produces a "lng" name followed by whatever the
    // adapter writes for null.
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(50) {
          append("GeneratedJsonAdapter(").append("GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry.Viewport.Northeast").append(')')
      }
}
