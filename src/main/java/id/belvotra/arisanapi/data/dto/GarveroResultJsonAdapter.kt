/*
 * Serializes GarveroResult<T> for a concrete T given as the single entry of types; for
 * GarveroResult<GarveroGroupCountDto>, types holds the DTO class. The constructor checks that
 * count first and then asks Moshi for an adapter of that type. Both fromJson and toJson hand the
 * "result" value to that adapter.
 */
package id.belvotra.arisanapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Type

class GarveroResultJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) : JsonAdapter<GarveroResult<T>>() {
    init {
        // Exactly one type is required because GarveroResult has one type parameter; anything else
        // fails at construction.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * The adapter for T is resolved once per instance from types[0]; the init block above
     * guarantees that index exists.
     */
    private val resultAdapter: JsonAdapter<T> =
        moshi.adapter(types[0], emptySet(), "result")

    override fun toString(): String = "GeneratedJsonAdapter(GarveroResult)"

    override fun fromJson(reader: JsonReader): GarveroResult<T> {
        // Stays null when the object has no "result" key, so {} reads as GarveroResult(null).
        var result: T? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = resultAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GarveroResult(result)
    }

    override fun toJson(writer: JsonWriter, value: GarveroResult<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
