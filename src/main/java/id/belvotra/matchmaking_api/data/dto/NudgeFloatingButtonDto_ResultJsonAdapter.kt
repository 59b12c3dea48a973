/*
 * Reads and writes NudgeFloatingButtonDto.Result, mapping "button_lottie_json_url" and "variance"
 * to its two nullable strings through one shared String adapter and ignoring unknown keys. Whether
 * each key appeared is tracked as one bit in a mask, and that mask decides how the object is
 * built.
 */
package id.belvotra.matchmaking_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NudgeFloatingButtonDto_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NudgeFloatingButtonDto.Result>() {
    private val options: JsonReader.Options = JsonReader.Options.of("button_lottie_json_url", "variance")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "buttonLottieJsonUrl")

    @Volatile
    private var constructorRef: Constructor<NudgeFloatingButtonDto.Result>? = null

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("NudgeFloatingButtonDto.Result").append(')')
        }

    override fun fromJson(reader: JsonReader): NudgeFloatingButtonDto.Result {
        var buttonLottieJsonUrl: String? = null
        var variance: String? = null
        // Bit 0 tracks "button_lottie_json_url" and bit 1 tracks "variance"; each bit is cleared
        // when its key is read, so a repeated key just overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    buttonLottieJsonUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    variance = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits were cleared, so both keys appeared. For {"variance":"A"}
        // the mask is -1 and 0xfffffffd = 0xfffffffd, which fails this test and takes the
        // reflective path.
        return if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            NudgeFloatingButtonDto.Result(
                buttonLottieJsonUrl = buttonLottieJsonUrl,
                variance = variance
            )
        } else {
            // The defaults constructor is looked up once and cached in the volatile field. Bits
            // still set in the mask make the matching parameters fall back to null, so an absent
            // key and an explicit null give the same result.
            val localConstructor: Constructor<NudgeFloatingButtonDto.Result> = this.constructorRef
                    ?: NudgeFloatingButtonDto.Result::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                buttonLottieJsonUrl,
                variance,
                mask0,
                null
            )
        }
    }

    /**
     * Both keys are always written, in a fixed order, whatever their values.
     */
    override fun toJson(writer: JsonWriter, value_: NudgeFloatingButtonDto.Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("button_lottie_json_url")
        this.stringAdapter.toJson(writer, value_.buttonLottieJsonUrl)
        writer.name("variance")
        this.stringAdapter.toJson(writer, value_.variance)
        writer.endObject()
    }
}
