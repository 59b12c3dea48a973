/*
 * Generic Moshi adapter for DailyResult<T>. The type argument for T arrives at runtime in types,
 * and its adapter is resolved once at construction. fromJson reads only the "result" key and
 * tracks its presence in one mask bit; toJson writes that single key.
 */
package id.belvotra.dailycontent.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DailyResultJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<DailyResult<T>>() {

    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * Fails with IllegalArgumentException unless exactly one type argument is supplied, matching
     * DailyResult's single parameter T.
     */
    private val resultAdapter: JsonAdapter<T?> = run {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables " +
                    "[T], but received ${types.size}"
        }
        moshi.adapter<T>(types[0], emptySet(), "result")
    }

    @Volatile
    private var constructorRef: Constructor<DailyResult<T>>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DailyResult").append(')')
    }

    override fun fromJson(reader: JsonReader): DailyResult<T> {
        var localResult: T? = null
        // Bit 0 stays set while "result" has not been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    localResult = resultAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

            }
        }
        reader.endObject()
        // When "result" was present, even as JSON null, the plain constructor receives the parsed
        // value.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DailyResult(
                localResult
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DailyResult<T>> =
                this.constructorRef ?: (DailyResult::class.java.getDeclaredConstructor(
                    Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ) as Constructor<DailyResult<T>>).also { this.constructorRef = it }
            // With mask -1 the default is applied, so an object without "result" yields result =
            // null, the declared default.
            localConstructor.newInstance(
                localResult,
                mask0,
                null
            )
        }
    }

    /**
     * A null wrapper throws; a null result inside it is passed on to resultAdapter.
     */
    override fun toJson(writer: JsonWriter, value: DailyResult<T>?) {
        val nullSafeValue: DailyResult<T> = value
            ?: throw NullPointerException("value_ was null! Wrap in "
                    + ".nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, nullSafeValue.result)
        writer.endObject()
    }
}
