/*
 * Reads and writes the lng/lat pair of a result's location, using one boxed Double adapter for
 * both coordinates. fromJson marks each coordinate it finds in a two-bit mask. It uses the normal
 * constructor when both are present and otherwise the defaults constructor, cached in
 * constructorRef. toJson writes lng, then lat.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GmapsApiGeocodingByPlaceIdResponse_ResultsItem_Geometry_LocationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry.Location>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lng", "lat")

    /**
     * Boxed Double, so a coordinate can be carried as null; the same adapter reads both keys.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(),
        "lng")

    /**
     * Looked up once when a coordinate is first missing; volatile so other threads reuse it.
     */
    @Volatile
    private var constructorRef:
            Constructor<GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry.Location>? = null

    override fun fromJson(reader: JsonReader):
            GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry.Location {
        var lng: Double? = null
        var lat: Double? = null
        // Bit 0 marks lng and bit 1 marks lat; a key whose value is JSON null still clears its
        // bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // lng
                    lng = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // lat
                    lat = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with only lat clears bit 1 and gives 0xfffffffd, so bit 0 stays set
        // and lng takes its declared default.
        return if (mask0 == 0xfffffffc.toInt()) {
            GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry.Location(
                lng = lng,
                lat = lat,
            )
        } else {
            // Parameter list: both coordinates as boxed Double, then the Int mask and the marker,
            // matching the defaults constructor of Location.
            val localConstructor: Constructor<GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry.Location> =
                this.constructorRef ?:
                        GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry.Location::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                            Double::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                lng,
                lat,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry.Location?) {
        // A null Location is rejected instead of being written.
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
            buildString(78) {
                append("GeneratedJsonAdapter(").append("GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry.Location").append(')')
            }
}
