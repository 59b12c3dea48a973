/*
 * Reads and writes ErrorResponse as a JSON object whose code and message keys are both optional on
 * input. fromJson records each seen key by clearing a bit in mask0. It calls the primary
 * constructor when both keys appeared, and otherwise the Kotlin defaults constructor, looked up by
 * reflection once and cached in constructorRef.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

@Suppress("unused", "DeprecatedCall", "ConvertSecondaryConstructorToPrimary", "NON_PUBLIC_PRIMARY_CONSTRUCTOR_OF_INLINE_CLASS")
public class ErrorResponseJsonAdapter constructor(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<ErrorResponse>? = null

    @OptIn(ExperimentalStdlibApi::class)
    override public fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
    }

    override public fun fromJson(reader: JsonReader): ErrorResponse {
        var code: String? = null
        var message: String? = null
        // All 32 bits start set; bit 0 stands for code and bit 1 for message, and a set bit tells
        // the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code",
                            reader)
                    // Example: code alone gives -1 and ~1 = 0xfffffffe; adding message clears bit
                    // 1 too, giving 0xfffffffc.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message", "message",
                            reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Both properties present: call the primary constructor, otherwise fall back to the one that fills defaults.
        return if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            ErrorResponse(
                code = code as String,
                message = message as String
            )
        } else {
            // The looked-up signature is both Strings, the int mask and the marker type, which is
            // how Kotlin emits a constructor with default arguments.
            val localConstructor: Constructor<ErrorResponse> = this.constructorRef ?:
                    ErrorResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Unset values pass as null; with their mask bit still set, that constructor
            // substitutes the declared default instead, and the trailing null fills the marker
            // slot.
            localConstructor.newInstance(
                code,
                message,
                mask0,
                null
            )
        }
    }

    override public fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
