/*
 * Maps the geometry block of a geocoding result to and from JSON, with viewport and location as
 * nested objects and location_type as a string. Viewport and Location are read and written by
 * adapters obtained from Moshi when this adapter is created. fromJson tracks the three keys in a
 * bit mask. When all three were seen it calls the plain constructor; otherwise it uses the
 * defaults constructor, looked up once and kept in constructorRef. toJson writes viewport,
 * location and location_type in that order.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GmapsApiGeocodingByPlaceIdResponse_ResultsItem_GeometryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry>() {
    /**
     * The order here sets the indices matched by the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("viewport", "location",
        "location_type")

    private val viewportAdapter: JsonAdapter<GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry.Viewport>
            = moshi.adapter(GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry.Viewport::class.java,
        emptySet(), "viewport")

    private val locationAdapter: JsonAdapter<GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry.Location>
            = moshi.adapter(GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry.Location::class.java,
        emptySet(), "location")

    /**
     * Only location_type is read as a plain string.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "locationType")

    /**
     * Set on the first use of the defaults path and reused afterwards; volatile so a cached
     * constructor is visible to every thread.
     */
    @Volatile
    private var constructorRef:
            Constructor<GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry>? = null

    override fun fromJson(reader: JsonReader):
            GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry {
        var viewport: GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry.Viewport? = null
        var location: GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry.Location? = null
        var locationType: String? = null
        // Bit 0 tracks viewport, bit 1 location and bit 2 location_type; each is cleared when its
        // key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys outside the options list are skipped, together with their values, so extra
            // fields in the response do not cause failures.
            when (reader.selectName(options)) {
                0 -> {
                    // viewport
                    viewport = viewportAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // location
                    location = locationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // location_type
                    locationType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: viewport and location without location_type give 0xfffffffc, so only bit 2
        // stays set and locationType takes its declared default.
        return if (mask0 == 0xfffffff8.toInt()) {
            GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry(
                viewport = viewport,
                location = location,
                locationType = locationType,
            )
        } else {
            // The defaults constructor takes Viewport, Location and String, then the Int mask and
            // a marker, and treats each set mask bit as a request for that parameter's default.
            val localConstructor: Constructor<GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry>
                = this.constructorRef ?:
                        GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry::class.java.getDeclaredConstructor(
                            GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry.Viewport::class.java,
                            GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry.Location::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                viewport,
                location,
                locationType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry?) {
        // Writing a null Geometry throws rather than emitting JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The nested objects are written through the same adapters used for reading.
        writer.beginObject()
        writer.name("viewport")
        viewportAdapter.toJson(writer, value_.viewport)
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.name("location_type")
        stringAdapter.toJson(writer, value_.locationType)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(72) {
                append("GeneratedJsonAdapter(").append("GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry").append(')')
            }
}
