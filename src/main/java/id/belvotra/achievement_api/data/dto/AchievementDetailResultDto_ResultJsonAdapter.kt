/*
 * Moshi adapter for the Result object, which holds only "achievement". Reading mirrors the outer
 * adapter: the key goes to achievementAdapter, other keys are skipped, and mask0 decides between a
 * direct constructor call and a reflective one that applies defaults. The reflective constructor
 * is looked up once and cached in a volatile field. Writing emits the one "achievement" name.
 */
package id.belvotra.achievement_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AchievementDetailResultDto_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AchievementDetailResultDto.Result>() {

    /**
     * Index 0 stands for "achievement"; selectName gives -1 for anything else.
     */
    val options: JsonReader.Options = JsonReader.Options.of("achievement")

    val achievementAdapter: JsonAdapter<AchievementDetailResultDto.Result.Achievement?> =
        moshi.adapter(AchievementDetailResultDto.Result.Achievement::class.java, emptySet(),
            "achievement")

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("AchievementDetailResultDto.Result").append(')')
    }

    @Volatile
    var constructorRef: Constructor<AchievementDetailResultDto.Result>? = null

    override fun fromJson(reader: JsonReader): AchievementDetailResultDto.Result {
        reader.beginObject()
        var achievement: AchievementDetailResultDto.Result.Achievement? = null
        // -1 means no parameter has been read yet; bit 0 stands for achievement.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit {"achievement": null} still clears bit 0, so the direct
                    // constructor gets null, the same value the default would give.
                    achievement = achievementAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // {"foo":1} skips the unknown key, leaves mask0 at -1, and goes through the reflective
        // path below.
        if (mask0 == 0xfffffffe.toInt()) {
            return AchievementDetailResultDto.Result(
                achievement = achievement,
            )
        } else {
            val localConstructorRef = constructorRef
            val constructor =
                if (localConstructorRef == null) {
                    // The parameter list must match the synthetic constructor exactly: the
                    // achievement type, an int mask, and the marker class.
                    val tmp =
                        AchievementDetailResultDto.Result::class.java.getDeclaredConstructor(
                            AchievementDetailResultDto.Result.Achievement::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        )
                    constructorRef = tmp
                    tmp
                } else {
                    localConstructorRef
                }
            // The trailing null fills the DefaultConstructorMarker slot.
            return constructor.newInstance(
                achievement,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AchievementDetailResultDto.Result?) {
        // Non-null only; callers must wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("achievement")
        achievementAdapter.toJson(writer, value.achievement)
        writer.endObject()
    }
}
