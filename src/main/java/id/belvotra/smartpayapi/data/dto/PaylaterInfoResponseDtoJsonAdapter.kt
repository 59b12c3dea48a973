/*
 * Moshi JsonAdapter that reads and writes the top-level PaylaterInfoResponseDto and hands the
 * nested data object to the DataInfo adapter. fromJson walks the object's keys, decodes each known
 * one through its field adapter, and records in a bitmask which keys were seen. That mask decides
 * whether the plain constructor or the default-arguments constructor builds the result. toJson
 * always writes both keys in a fixed order.
 */
package id.belvotra.smartpayapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaylaterInfoResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaylaterInfoResponseDto>() {
    /**
     * Indices 0 and 1 from selectName refer to this order and match the when branches in fromJson,
     * so the two must change together.
     */
    val options: JsonReader.Options = JsonReader.Options.of("data", "message")

    val dataInfoAdapter: JsonAdapter<PaylaterInfoResponseDto.DataInfo?> = moshi.adapter(PaylaterInfoResponseDto.DataInfo::class.java, emptySet(), "dataInfo")

    val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    var constructorRef: Constructor<PaylaterInfoResponseDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PaylaterInfoResponseDto)"

    override fun fromJson(reader: JsonReader): PaylaterInfoResponseDto {
        var dataInfo: PaylaterInfoResponseDto.DataInfo? = null
        var message: String? = null
        // All bits start set, and each key read clears its own bit: bit 0 for data, bit 1 for
        // message.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dataInfo = dataInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    message = messageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects or arrays included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffc only when both low bits were cleared, that is, both keys were
        // present, even with null values. For example, {"message":"x"} leaves mask0 at 0xfffffffd
        // and takes the else branch.
        return if (mask0 == 0xfffffffc.toInt()) {
            PaylaterInfoResponseDto(
                dataInfo,
                message
            )
        } else {
            // This looks up Kotlin's default-arguments constructor, which takes an extra Int mask
            // and a marker parameter. Set bits in the mask make it use the declared default for
            // each parameter whose key was never read.
            val localConstructor: Constructor<PaylaterInfoResponseDto> = this.constructorRef ?:
                PaylaterInfoResponseDto::class.java.getDeclaredConstructor(PaylaterInfoResponseDto.DataInfo::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            localConstructor.newInstance(
                dataInfo,
                message,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws here, so callers that need to write a nullable DTO must wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PaylaterInfoResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataInfoAdapter.toJson(writer, value.dataInfo)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
