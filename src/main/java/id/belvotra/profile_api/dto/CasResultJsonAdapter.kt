/*
 * Reads and writes a generic CasResult as a JSON object with one "result" key, passing the value
 * to an adapter Moshi resolves for the single type argument. fromJson records in a bit mask
 * whether the key appeared, then uses either the plain constructor or a reflectively found
 * default-filling constructor cached in constructorRef.
 */
package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

public class CasResultJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>,
) : JsonAdapter<CasResult<T>>() {
    init {
        // This check runs before resultAdapter is initialized because it is declared first, so
        // types[0] is never read from an empty array.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    val options: JsonReader.Options = JsonReader.Options.of("result")

    val resultAdapter: JsonAdapter<T> =
        moshi.adapter(types[0], emptySet(), "result")

    /**
     * Cached across calls; Volatile lets a constructor stored by one thread be seen by others, and
     * a race only repeats the lookup.
     */
    @Volatile
    var constructorRef: Constructor<CasResult<T>>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CasResult)"

    override fun fromJson(reader: JsonReader): CasResult<T> {
        reader.beginObject()

        var result: T? = null

        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result = resultAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // Only bit 0 is tracked: if "result" was read, even as an explicit null, mask0 is
        // 0xfffffffe and the plain constructor runs; if the key never appeared, mask0 stays -1 and
        // goes to the synthetic constructor.
        return if (mask0 == 0xfffffffe.toInt()) {
            CasResult<T>(
                result = result
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<CasResult<T>> = this.constructorRef ?:
                (CasResult::class.java.getDeclaredConstructor(Any::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    as Constructor<CasResult<T>>).also { this.constructorRef = it
                }
            localConstructor.newInstance(
                result,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CasResult<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
