/*
 * Reads and writes ErrorResult JSON with Moshi, sharing one String adapter for the code and
 * message keys. fromJson matches keys by their index in the options list, skips unknown ones and
 * rejects explicit nulls. It records each key it has seen by clearing a bit in a mask. When both
 * keys were seen it calls the primary constructor. Otherwise it hands the mask to the cached
 * synthetic constructor, so the missing fields take their declared defaults.
 */
package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ErrorResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ErrorResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "message",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "code",
        )

    @Volatile
    private var constructorRef: Constructor<ErrorResult>? = null

    override fun fromJson(reader: JsonReader): ErrorResult {
        var code: String? = null
        var message: String? = null
        // Bit 0 stands for code and bit 1 for message, and a set bit means that key was not read.
        // With only code present, mask becomes -1 and ~1 = -2, so the default branch runs and
        // message falls back to an empty string.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and its mask bit simply stays clear.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        return if (mask == -4) {
            ErrorResult(code!!, message!!)
        } else {
            // Some properties were absent: let the synthetic constructor apply their defaults.
            val constructor = constructorRef ?: ErrorResult::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            constructor.newInstance(code, message, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ErrorResult?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ErrorResult)"
}
