/*
 * Converts a JSON object with "southwest" and "northeast" members to and from a Viewport, passing
 * each member to the adapter Moshi supplies for its nested type. fromJson records in a bitmask
 * which members appeared. It then calls either the plain Viewport constructor or a reflective
 * constructor that fills in defaults for absent members, and caches that constructor in
 * constructorRef after the first lookup. toJson always writes both members in a fixed order.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.profile.data.dto.GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry.Viewport
import id.belvotra.profile.data.dto.GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry.Viewport.Northeast
import id.belvotra.profile.data.dto.GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry.Viewport.Southwest
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class GmapsApiGeocodingByPlaceIdResponse_ResultsItem_Geometry_ViewportJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Viewport>() {
  /**
   * selectName returns the position in this list, so index 0 means southwest and 1 means
   * northeast; reordering the names means changing the when branches to match.
   */
  val options: JsonReader.Options = JsonReader.Options.of("southwest", "northeast")

  val southwestAdapter: JsonAdapter<Southwest> = moshi.adapter(Southwest::class.java, emptySet(), "southwest")

  val northeastAdapter: JsonAdapter<Northeast> = moshi.adapter(Northeast::class.java, emptySet(), "northeast")

  /**
   * Volatile so a constructor cached by one thread is visible to others, though two first calls on
   * different threads may each look it up.
   */
  @Volatile
  var constructorRef: Constructor<Viewport>? = null

  public override fun fromJson(reader: JsonReader): Viewport? {
     var southwest: Southwest? = null
     var northeast: Northeast? = null
    // Starts with all 32 bits set; a set bit means that parameter has not been read yet.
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
          // The bit is cleared even when the value read is null, so an explicit JSON null replaces
          // the default instead of falling back to it.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          northeast = northeastAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Equals -4 only when bits 0 and 1 are both cleared. For example, an object with only
    // southwest leaves mask0 = 0xfffffffe (-2) with bit 1 still set, so the reflective path runs
    // and northeast takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Viewport(
        southwest = southwest,
        northeast = northeast
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Viewport::class.java.getDeclaredConstructor(Southwest::class.java, Northeast::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Arguments follow the looked-up signature: both values, then the mask marking which to
      // default, then null for the marker parameter.
      return localConstructor.newInstance(
          southwest,
          northeast,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Viewport?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are written even when a field is null; the member adapter decides what is written
    // for a null value.
    writer.name("southwest")
    southwestAdapter.toJson(writer, value_.southwest)
    writer.name("northeast")
    northeastAdapter.toJson(writer, value_.northeast)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(50) {
          append("GeneratedJsonAdapter(").append("GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry.Viewport").append(')')
      }
}
