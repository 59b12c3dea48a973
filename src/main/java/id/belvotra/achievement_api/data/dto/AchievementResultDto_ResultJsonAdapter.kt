/*
 * Converts the "result" object of the achievement list response to and from
 * AchievementResultDto.Result. Its only known key, "achievement", is read as a list of nullable
 * Achievement items by a parameterized list adapter, and every other key is skipped. A mask
 * records whether the key appeared, which decides between the plain constructor and the cached
 * default-argument constructor. toJson writes the list back under the same key.
 */
package id.belvotra.achievement_api.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [AchievementResultDto.Result]; a missing "achievement" falls back to the
 * constructor default through the synthetic default constructor.
 */
internal class AchievementResultDto_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AchievementResultDto.Result>() {
    private val options: JsonReader.Options = JsonReader.Options.of("achievement")

    /**
     * List elements are converted by whatever adapter Moshi resolves for
     * AchievementResultDto.Result.Achievement.
     */
    private val achievementListAdapter: JsonAdapter<List<AchievementResultDto.Result.Achievement?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            AchievementResultDto.Result.Achievement::class.java), emptySet(), "achievement")

    @Volatile
    private var constructorRef: Constructor<AchievementResultDto.Result>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AchievementResultDto.Result").append(')')
    }

    override fun fromJson(reader_: JsonReader): AchievementResultDto.Result {
        var result_achievement_: List<AchievementResultDto.Result.Achievement?>? = null
        // Bit 1 stays set unless "achievement" is read.
        var mask = -1
        reader_.beginObject()
        while (reader_.hasNext()) {
            when (reader_.selectName(options)) {
                -1 -> { 
                    reader_.skipName() 
                    reader_.skipValue() 
                }
                0 -> { 
                    result_achievement_ = achievementListAdapter.fromJson(reader_)
                    mask = mask and (1).inv()
                }
                else -> { }
            }
        }
        reader_.endObject()
        // For {} the mask stays -1 and the default-argument constructor supplies the default null.
        // For {"achievement": null} the bit is cleared and null is passed directly, so both inputs
        // end with a null list through different paths.
        return if (mask == 0xFFFFFFFE.toInt()) {
            AchievementResultDto.Result(result_achievement_)
        } else {
            val localConstructor: Constructor<AchievementResultDto.Result> =
                this.constructorRef ?:
            AchievementResultDto.Result::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(result_achievement_, mask, null)
        }
    }

    /**
     * A null Result throws, and a present Result always writes the "achievement" key.
     */
    override fun toJson(writer_: JsonWriter, value_: AchievementResultDto.Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer_.beginObject()
        writer_.name("achievement")
        achievementListAdapter.toJson(writer_, value_.achievement)
        writer_.endObject()
    }
}
