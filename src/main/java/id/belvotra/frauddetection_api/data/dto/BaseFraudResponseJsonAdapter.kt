/*
 * Reads and writes BaseFraudResponse as a JSON object with "result" and "success" keys. The result
 * value goes through an adapter that Moshi resolves for the single type argument. fromJson walks
 * the object, matching keys through the options table and skipping unknown ones. It records in a
 * bitmask whether success was seen, then calls either the plain constructor or, when success was
 * absent, a defaults-aware constructor that is looked up once by reflection and cached. toJson
 * always writes both keys in a fixed order.
 */
package id.belvotra.frauddetection_api.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class BaseFraudResponseJsonAdapter<T>(
    moshi: Moshi, types: Array<Type>
) : JsonAdapter<BaseFraudResponse<T>>() {
    init {
    // Exactly one Type must be given, for T, and it is read at index 0 to build resultAdapter.
    require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("result", "success")

    private val resultAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "result")

    private val successAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    @Volatile
    private var constructorCache: Constructor<BaseFraudResponse<T>>? = null

    override fun fromJson(reader: JsonReader): BaseFraudResponse<T> {
        reader.beginObject()
        // All bits set; a cleared bit marks a supplied parameter, and set bits are left for the
        // constructor to default.
        var mask = -1
        var result: T? = null
        var success: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = resultAdapter.fromJson(reader)
                1 -> {
                    success = successAdapter.fromJson(reader)
                    // Bit 1 (value 2) stands for success: -1 and 2.inv() gives -3. Result has no
                    // bit because it has no default.
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means success was read, so the plain constructor gets the parsed value, even a JSON
        // null.
        if (mask == -3) {
            @Suppress("UNCHECKED_CAST")
            return BaseFraudResponse(
                result as T, success
            )
        } else {
            // Success was absent, so the constructor taking the values, the mask and a marker is
            // needed. It is cached in the volatile field, so concurrent callers at worst repeat
            // the lookup.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorCache ?: (BaseFraudResponse::class.java.getDeclaredConstructor(
                Any::class.java,
                Boolean::class.javaObjectType,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ) as Constructor<BaseFraudResponse<T>>).also {
                constructorCache = it
            }
            // The mask is still -1 here, so its set bit 1 makes success fall back to false.
            return localConstructor.newInstance(
                result, success, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BaseFraudResponse<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BaseFraudResponse)"
    }
}
