/*
 * Moshi adapter for the top-level {"result": …} object. fromJson reads keys one by one, hands
 * "result" to resultAdapter and skips every other key. It records in mask0 whether "result" was
 * seen: if it was, the constructor is called directly; if not, a cached reflective default
 * constructor lets Kotlin's default value apply. toJson always writes the single "result" name.
 */
package id.belvotra.achievement_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AchievementDetailResultDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AchievementDetailResultDto>() {

    /**
     * selectName returns 0 for "result" and -1 for any other key.
     */
    val options: JsonReader.Options = JsonReader.Options.of("result")

    val resultAdapter: JsonAdapter<AchievementDetailResultDto.Result?> =
        moshi.adapter(AchievementDetailResultDto.Result::class.java, emptySet(), "result")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("AchievementDetailResultDto").append(')')
    }

    @Volatile
    var constructorRef: Constructor<AchievementDetailResultDto>? = null

    override fun fromJson(reader: JsonReader): AchievementDetailResultDto {
        reader.beginObject()
        var result: AchievementDetailResultDto.Result? = null
        // All bits start set; reading "result" clears bit 0. {"result":{}} ends as 0xfffffffe,
        // while {} stays -1.
        var mask0 = -1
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
        // Equality means every defaulted parameter was present, so no default is needed.
        if (mask0 == 0xfffffffe.toInt()) {
            return AchievementDetailResultDto(
                result = result,
            )
        } else {
            // The volatile field is read once into a local; two threads may both look up the
            // constructor, but each stores the same one.
            val localConstructorRef = constructorRef
            val constructor =
                if (localConstructorRef == null) {
                    // This is the synthetic Kotlin constructor taking (Result, mask,
                    // DefaultConstructorMarker); set bits in the mask tell it which parameters to
                    // default.
                    val tmp =
                        AchievementDetailResultDto::class.java.getDeclaredConstructor(
                            AchievementDetailResultDto.Result::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        )
                    constructorRef = tmp
                    tmp
                } else {
                    localConstructorRef
                }
            return constructor.newInstance(
                result,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AchievementDetailResultDto?) {
        // Null is rejected here, so callers writing nullable values must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
