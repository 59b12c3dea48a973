/*
 * Turns the geometry object of a geocoding result into
 * GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry and writes it back, using Moshi.
 * viewport, bounds and location go to their own adapters obtained from the Moshi instance, and
 * location_type goes to a String adapter. fromJson keeps a four-bit mask of the keys it finds.
 * With all four it calls the constructor directly; otherwise it uses a cached constructor that
 * takes the mask and applies defaults for the missing keys. toJson writes the keys in the same
 * order as the options list.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GmapsApiGeocodingByLatLngResponse_ResultsItem_GeometryJsonAdapter(moshi: Moshi) :
    JsonAdapter<GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry>() {
  /**
   * The order here fixes both the selectName index and the mask bit: viewport 1, bounds 2,
   * location 4, location_type 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("viewport", "bounds", "location",
      "location_type")

  /**
   * Nested objects are parsed by whatever adapter Moshi resolves for each type, so their inner
   * layout is handled there.
   */
  private val viewportAdapter: JsonAdapter<GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Viewport> =
      moshi.adapter(GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Viewport::class.java, emptySet(), "viewport")

  private val boundsAdapter: JsonAdapter<GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Bounds> =
      moshi.adapter(GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Bounds::class.java, emptySet(), "bounds")

  private val locationAdapter: JsonAdapter<GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Location> =
      moshi.adapter(GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Location::class.java, emptySet(), "location")

  private val locationTypeAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "locationType")

  public override fun toString(): String =
      "GeneratedJsonAdapter(GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry)"

  @Volatile
  private var constructorRef: Constructor<GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry>? = null

  public override fun fromJson(reader: JsonReader): GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry {
    var viewport: GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Viewport? = null
    var bounds: GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Bounds? = null
    var location: GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Location? = null
    var locationType: String? = null
    // Starts with all bits set. Finding a key clears its bit, and a repeated key just overwrites
    // the earlier value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          viewport = viewportAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          bounds = boundsAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          location = locationAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          locationType = locationTypeAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        -1 -> {
          // Unknown keys and their values are skipped, so extra fields in a response do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 minus bits 1, 2, 4 and 8 is -16. A response without bounds keeps bit 1 set, gives -14 and
    // takes the else path.
    return if (mask == -16) {
      GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry(
        viewport = viewport,
        bounds = bounds,
        location = location,
        locationType = locationType)
    } else {
      // Looked up only when first needed. The parameter list mirrors the constructor's four
      // properties, plus the Int mask and Moshi's marker.
      if (constructorRef == null) {
        constructorRef = GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry::class.java.getDeclaredConstructor(
                GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Viewport::class.java,
                GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Bounds::class.java,
                GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry.Location::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      }
      // The mask marks which parameters receive their defaults, and null fills the marker slot.
      constructorRef!!.newInstance(
          viewport,
          bounds,
          location,
          locationType,
          mask,
          null)
    }
  }

  /**
   * Throws on a null value instead of writing JSON null; null nested fields are passed on to their
   * own adapters.
   */
  public override fun toJson(writer: JsonWriter, value:
      GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("viewport")
    viewportAdapter.toJson(writer, value.viewport)
    writer.name("bounds")
    boundsAdapter.toJson(writer, value.bounds)
    writer.name("location")
    locationAdapter.toJson(writer, value.location)
    writer.name("location_type")
    locationTypeAdapter.toJson(writer, value.locationType)
    writer.endObject()
  }
}
