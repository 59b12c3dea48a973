/*
 * Reads and writes the Result object nested under "result", whose only key is "placeholder",
 * passing that value to a Placeholder adapter from Moshi. As in the other adapters here, a bitmask
 * notes which keys were seen and decides between the plain constructor and a defaults-filling one
 * found by reflection.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.autopost.data.dtos.PostTemplatePlaceholderDto.Result
import id.belvotra.autopost.data.dtos.PostTemplatePlaceholderDto.Result.Placeholder
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PostTemplatePlaceholderDto_ResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Result>() {
    /**
     * Index 0 is "placeholder"; names not in this list come back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("placeholder")

    private val placeholderAdapter: JsonAdapter<Placeholder> =
        moshi.adapter(Placeholder::class.java, emptySet(), "placeholder")

    /**
     * Cached after the first missing-key parse so the reflective lookup is not repeated;
     * concurrent first calls may each perform it.
     */
    @Volatile
    private var constructorRef: Constructor<Result>? = null

    override fun fromJson(reader: JsonReader): Result? {
        var placeholder0: Placeholder? = null
        // Each field read clears its bit; fields left set take their default values
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicated "placeholder" key is read each time, leaving the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its whole value are consumed so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    placeholder0 = placeholderAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // With the key present the mask is 1.inv() = -2 and Result is built directly; a JSON null
        // still counts as present. Without it the mask stays -1 and the default for placeholder is
        // used.
        return if (mask0 == 1.inv()) {
            Result(
                placeholder = placeholder0
            )
        } else {
            val localConstructor: Constructor<Result> = this.constructorRef ?:
                    Result::class.java.getDeclaredConstructor(Placeholder::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // Arguments must follow the parameter types given to getDeclaredConstructor: the
            // value, the int mask, then null for the marker.
            localConstructor.newInstance(
                placeholder0,
                mask0,
                null
            )
        }
    }

    /**
     * A null Result throws; the key "placeholder" is always written, and null handling for its
     * value is left to placeholderAdapter and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("placeholder")
        placeholderAdapter.toJson(writer, value_.placeholder)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PostTemplatePlaceholderDto.Result")
        append(')')
    }
}
