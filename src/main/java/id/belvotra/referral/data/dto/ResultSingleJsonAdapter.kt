/*
 * Converts ResultSingle objects to and from JSON objects with a single "result" key, handing the
 * value itself to a Moshi adapter built for the type argument. Reading walks the object's keys,
 * skips unknown ones and records in a bit mask whether "result" appeared. Writing always emits the
 * key, even when its value is null.
 */
package id.belvotra.referral.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import kotlin.collections.emptySet

class ResultSingleJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>
) : JsonAdapter<ResultSingle<T>>() {

    init {
        // Only one type argument is valid; for ResultSingle<String> Moshi passes [String].
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val resultAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "result")

    /**
     * Volatile makes a constructor stored by one thread visible to others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<ResultSingle<T>>? = null

    override fun fromJson(reader: JsonReader): ResultSingle<T>? {
        var result: T? = null
        // Every bit starts set; bit 0 set means "result" was not seen and must take its default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result = resultAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2. A repeated "result" key overwrites the
                    // earlier value.
                    mask = mask and 1.inv()
                }

                -1 -> {
                    // Unknown keys are dropped together with their whole values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"other":1} the mask stays -1, so the reflective path runs and result takes its
        // default of null.
        return if (mask == -2) {
            // Every property was read, so the primary constructor is enough.
            ResultSingle(result)
        } else {
            val constructor = cachedConstructor ?: run {
                @Suppress("UNCHECKED_CAST")
                (ResultSingle::class.java.getDeclaredConstructor(
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ) as Constructor<ResultSingle<T>>).also { cachedConstructor = it }
            }
            // The mask tells the synthetic constructor which parameters take their defaults; the
            // marker slot is passed as null.
            constructor.newInstance(result, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResultSingle<T>?) {
        if (value_ == null) {
            // Null wrappers are rejected here; nullSafe handles writing them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ResultSingle").append(')')
    }
}
