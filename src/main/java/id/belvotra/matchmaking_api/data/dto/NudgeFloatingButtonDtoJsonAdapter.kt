/*
 * Converts between JSON objects and NudgeFloatingButtonDto by reading only the "result" key and
 * skipping every other key. The content of "result" goes to a nested adapter obtained from the
 * Moshi instance. fromJson records in a bitmask whether "result" appeared and uses it to choose a
 * constructor; toJson writes the single key back.
 */
package id.belvotra.matchmaking_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NudgeFloatingButtonDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NudgeFloatingButtonDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val resultAdapter: JsonAdapter<NudgeFloatingButtonDto.Result?> =
            moshi.adapter(NudgeFloatingButtonDto.Result::class.java, emptySet(), "result")

    @Volatile
    private var constructorRef: Constructor<NudgeFloatingButtonDto>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("NudgeFloatingButtonDto").append(')')
        }

    override fun fromJson(reader: JsonReader): NudgeFloatingButtonDto {
        var result: NudgeFloatingButtonDto.Result? = null
        // Starts with every bit set; bit 0 is cleared once "result" is read, even when its value
        // is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result = resultAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so "result" was present and the plain constructor is
        // enough.
        return if (mask0 == 0xfffffffe.toInt()) {
            NudgeFloatingButtonDto(
                result = result
            )
        } else {
            // When "result" is absent, the Kotlin default-arguments constructor is found by
            // reflection once and cached. The still-set bit 0 in the mask tells it to use the
            // declared default, null.
            val localConstructor: Constructor<NudgeFloatingButtonDto> = this.constructorRef ?:
                    NudgeFloatingButtonDto::class.java.getDeclaredConstructor(NudgeFloatingButtonDto.Result::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                result,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected outright; as the message says, callers must wrap the adapter with
     * nullSafe to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: NudgeFloatingButtonDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        this.resultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
