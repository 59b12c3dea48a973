/*
 * Reads and writes AddressRequest.Coordinate as a JSON object holding latitude and longitude
 * numbers. A single float adapter from the Moshi instance handles both keys. fromJson gathers the
 * keys in any order and skips unknown ones. It builds the Coordinate only when both keys were
 * present and non-null.
 */
package id.belvotra.networkservice.dto.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AddressRequest_CoordinateJsonAdapter(moshi: Moshi) : JsonAdapter<Any?>() {
    val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")
    /**
     * Both latitude and longitude pass through this one adapter, so both are parsed as Float, not
     * Double.
     */
    val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "latitude")

    override fun fromJson(reader: JsonReader): Any? {
        var _result_: Any? = null
        reader.beginObject()
        // These start as null, so after the loop a null marks a key that never appeared, e.g.
        // {"latitude":1.5} fails on longitude.
        var latitude: Float? = null
        var longitude: Float? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    latitude = floatAdapter.fromJson(reader)
                    if (latitude == null) {
                        // A JSON null is rejected as soon as it is read, while an absent key is
                        // reported separately by missingProperty below.
                        throw unexpectedNull("latitude", "latitude", reader)
                    }
                }
                1 -> {
                    longitude = floatAdapter.fromJson(reader)
                    if (longitude == null) {
                        throw unexpectedNull("longitude", "longitude", reader)
                    }
                }
            }
        }
        reader.endObject()
        _result_ = if (latitude == null) {
            throw missingProperty("latitude", "latitude", reader)
        } else if (longitude == null) {
            throw missingProperty("longitude", "longitude", reader)
        } else {
            AddressRequest.Coordinate(
                latitude = latitude,
                longitude = longitude
            )
        }
        return _result_
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        // Writing a null Coordinate throws, so wrap the adapter with nullSafe() to emit JSON null.
        val coordinate = value as AddressRequest.Coordinate? ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("latitude")
        floatAdapter.toJson(writer, coordinate.latitude)
        writer.name("longitude")
        floatAdapter.toJson(writer, coordinate.longitude)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddressRequest.Coordinate)"
}
