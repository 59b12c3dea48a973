/*
 * Converts a JSON object with optional "southwest" and "northeast" members to and from a Bounds
 * value, passing each member to a corner adapter from the Moshi instance. fromJson tracks in a bit
 * mask which members appeared. When both did, it calls the plain constructor; otherwise it calls
 * the Kotlin defaults constructor, so absent members take their declared defaults. That
 * constructor is found by reflection on first need and cached in constructorRef. toJson writes
 * both members in a fixed order.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class GmapsApiGeocodingByLatLngResponse_ResultsItem_Geometry_BoundsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Bounds>() {
  /**
   * selectName returns 0 for "southwest" and 1 for "northeast", and fromJson ties these indexes to
   * mask bits 0 and 1, so reordering the names here breaks that link.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("southwest",
      "northeast")

  private val southwestAdapter: JsonAdapter<GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Southwest>
      = moshi.adapter(GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Southwest::class.java, emptySet(), "southwest")

  private val northeastAdapter: JsonAdapter<GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Northeast>
      = moshi.adapter(GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Northeast::class.java, emptySet(), "northeast")

  @Volatile
  private var constructorRef: Constructor<GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Bounds>? =
      null

  override fun fromJson(reader: JsonReader):
      GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Bounds {
    var southwest: GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Southwest? = null
    var northeast: GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Northeast? = null
    // All bits start set, and each member read clears its own bit whatever value came back, even
    // null; a repeated key overwrites the earlier value.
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
          southwest = southwestAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          northeast = northeastAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Reading both members leaves 0xfffffffc (-4); reading only southwest leaves 0xfffffffe (-2),
    // whose set bit 1 tells the defaults constructor to use northeast's default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Bounds(
          southwest = southwest,
          northeast = northeast
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Bounds::class.java.getDeclaredConstructor(
          GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Southwest::class.java,
          GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Northeast::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // A concurrent first call may look the constructor up too; the later store just replaces
        // the earlier one.
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          southwest,
          northeast,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Bounds?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("southwest")
    southwestAdapter.toJson(writer, value_.southwest)
    writer.name("northeast")
    northeastAdapter.toJson(writer, value_.northeast)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Bounds)"
}
