/*
 * Converts the top-level achievement list response, an object with one "result" key, to and from
 * AchievementResultDto. fromJson skips every other key and hands the "result" value to the Result
 * adapter. It then builds the DTO directly when the key was seen, or through the cached
 * default-argument constructor when it was not. toJson always writes the one key.
 */
package id.belvotra.achievement_api.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [AchievementResultDto]; a missing "result" falls back to the constructor
 * default through the synthetic default constructor.
 */
internal class AchievementResultDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AchievementResultDto>() {
    /**
     * Only "result" is recognised, as index 0 and mask bit 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val resultAdapter: JsonAdapter<AchievementResultDto.Result?> =
            moshi.adapter(AchievementResultDto.Result::class.java, emptySet(), "result")

    @Volatile
    private var constructorRef: Constructor<AchievementResultDto>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AchievementResultDto").append(')')
    }

    override fun fromJson(reader_: JsonReader): AchievementResultDto {
        var result_result_: AchievementResultDto.Result? = null
        // Reading the key clears bit 1, even when the value is null, so {"result": null} takes the
        // direct path with a null argument.
        var mask = -1
        reader_.beginObject()
        while (reader_.hasNext()) {
            when (reader_.selectName(options)) {
                -1 -> { 
                    reader_.skipName() 
                    reader_.skipValue() 
                }
                0 -> { 
                    result_result_ = resultAdapter.fromJson(reader_)
                    mask = mask and (1).inv()
                }
                else -> { }
            }
        }
        reader_.endObject()
        // 0xFFFFFFFE means bit 1 was cleared. An object without "result" keeps the mask at -1, and
        // the reflective call then applies the default null.
        return if (mask == 0xFFFFFFFE.toInt()) {
            AchievementResultDto(result_result_)
        } else {
            val localConstructor: Constructor<AchievementResultDto> =
                this.constructorRef ?:
            AchievementResultDto::class.java.getDeclaredConstructor(AchievementResultDto.Result::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(result_result_, mask, null)
        }
    }

    /**
     * Null input throws rather than writing a JSON null; nullSafe() is the way to allow it.
     */
    override fun toJson(writer_: JsonWriter, value_: AchievementResultDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer_.beginObject()
        writer_.name("result")
        resultAdapter.toJson(writer_, value_.result)
        writer_.endObject()
    }
}
