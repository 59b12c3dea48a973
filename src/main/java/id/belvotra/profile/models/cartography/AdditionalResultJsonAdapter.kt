/*
 * Converts AdditionalResult to and from a JSON object. fromJson reads the keys in any order into
 * nullable locals, then builds the object, throwing if any of the six keys is absent or explicitly
 * null. toJson writes all six keys. Both directions hand values to a string and a double adapter
 * obtained once from the supplied Moshi instance.
 */
package id.belvotra.profile.models.cartography

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdditionalResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<AdditionalResult>() {

    /**
     * The positions 0 to 5 here match the branches in fromJson, so reordering this list without
     * the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("address", "distance_from_origin", "latitude", "longitude", "name", "placeid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "address")

    /**
     * This one instance serves distance, latitude and longitude alike.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "distanceFromOrigin")

    override fun fromJson(reader: JsonReader): AdditionalResult {
        // Each local stays null until its key is read, which lets the constructor call below
        // detect keys that never appeared.
        var address: String? = null
        var distanceFromOrigin: Double? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var name: String? = null
        var placeid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options.
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails here at once, with a different
                // error than a key that is missing.
                0 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                    "address", reader)

                1 -> distanceFromOrigin = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distanceFromOrigin",
                    "distance_from_origin", reader)

                2 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                    "latitude", reader)

                3 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                    "longitude", reader)

                4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)

                5 -> placeid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeid",
                    "placeid", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // for {"extra":[1,2]} the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key occurs twice, the later value has overwritten the earlier one. Any key still
        // null here raises missingProperty with both the Kotlin and JSON names.
        return AdditionalResult(
            address = address ?: throw Util.missingProperty("address", "address", reader),
            distanceFromOrigin = distanceFromOrigin ?: throw Util.missingProperty("distanceFromOrigin", "distance_from_origin", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            placeid = placeid ?: throw Util.missingProperty("placeid", "placeid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdditionalResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order whatever order they were read in.
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("distance_from_origin")
        doubleAdapter.toJson(writer, value_.distanceFromOrigin)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("placeid")
        stringAdapter.toJson(writer, value_.placeid)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdditionalResult)"
}
