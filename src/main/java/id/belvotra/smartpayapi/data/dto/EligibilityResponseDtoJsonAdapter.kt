/*
 * Converts EligibilityResponseDto to and from a JSON object with read_tnc_flag and message keys,
 * using a boxed Boolean adapter and a String adapter. fromJson skips unknown keys and records each
 * known key it sees by clearing a mask bit. It picks the plain constructor when both keys
 * appeared, or otherwise a cached reflective constructor that defaults the rest.
 */
package id.belvotra.smartpayapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EligibilityResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EligibilityResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "read_tnc_flag", "message",
    )

    /**
     * The boxed Boolean type matches the nullable readTncFlag field.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "readTncFlag")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "message")

    @Volatile
    private var constructorRef: Constructor<EligibilityResponseDto>? = null

    override fun fromJson(reader: JsonReader): EligibilityResponseDto {
        var readTncFlag: Boolean? = null
        var message: String? = null
        // Bit 0 tracks read_tnc_flag and bit 1 message; both start set, meaning absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // read_tnc_flag
                readTncFlag = booleanAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
                // message
                message = stringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffd.toInt()
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits are cleared. For example, a body with only message leaves
        // the mask at 0xfffffffd, so the reflective path defaults readTncFlag to null.
        if (mask0 == 0xfffffffc.toInt()) {
            return EligibilityResponseDto(
                readTncFlag = readTncFlag,
                message = message
            )
        }
        // Its parameters mirror the defaults constructor: Boolean, String, the mask and the
        // marker, with the marker passed as null when invoked.
        val localConstructor: Constructor<EligibilityResponseDto> =
                this.constructorRef
                ?: EligibilityResponseDto::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            readTncFlag,
            message,
            mask0,
            null
        )
    }

    /**
     * A null DTO throws; otherwise both keys are always written, null values included.
     */
    override fun toJson(writer: JsonWriter, value_: EligibilityResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("read_tnc_flag")
        booleanAdapter.toJson(writer, value_.readTncFlag)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EligibilityResponseDto)"
}
