/*
 * Turns a JSON object with optional "southwest" and "northeast" members into a Viewport value and
 * back, delegating each member to the corner adapter the Moshi instance supplies for its type.
 * While reading, fromJson clears one mask bit per member seen. If both bits are cleared it calls
 * the ordinary constructor; otherwise it calls the Kotlin defaults constructor, which reads the
 * remaining set bits to decide which parameters take their declared defaults. That constructor is
 * located by reflection the first time it is needed and reused through constructorRef.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class GmapsApiGeocodingByLatLngResponse_ResultsItem_Geometry_ViewportJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Viewport>() {
  /**
   * Reordering these names would pair them with the wrong mask bits, since index 0 clears bit 0
   * and index 1 clears bit 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("southwest",
      "northeast")

  private val southwestAdapter: JsonAdapter<GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Southwest>
      = moshi.adapter(GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Southwest::class.java, emptySet(), "southwest")

  private val northeastAdapter: JsonAdapter<GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Northeast>
      = moshi.adapter(GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Northeast::class.java, emptySet(), "northeast")

  @Volatile
  private var constructorRef: Constructor<GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Viewport>? =
      null

  override fun fromJson(reader: JsonReader):
      GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Viewport {
    var southwest: GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Southwest? = null
    var northeast: GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Northeast? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown members are dropped, with their whole value skipped, nested content included.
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
    // If only northeast was read, the mask is 0xfffffffd (-3), so bit 0 stays set and southwest
    // takes its default; a member given as null still counts as read.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Viewport(
          southwest = southwest,
          northeast = northeast
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Viewport::class.java.getDeclaredConstructor(
          GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Southwest::class.java,
          GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Northeast::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter that sets this constructor apart from the
      // ordinary one.
      return localConstructor.newInstance(
          southwest,
          northeast,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Viewport?) {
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
      "GeneratedJsonAdapter(GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Viewport)"
}
