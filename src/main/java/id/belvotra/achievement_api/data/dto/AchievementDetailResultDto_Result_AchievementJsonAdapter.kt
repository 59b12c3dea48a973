/*
 * Converts an achievement detail JSON object with the keys cards, id, status, text_share and title
 * to and from AchievementDetailResultDto.Result.Achievement. fromJson reads the object once,
 * stores each known value and clears one mask bit for each key it sees. The mask then chooses
 * between the plain constructor and a cached reflective call to the Kotlin default-argument
 * constructor. toJson writes the same five keys back in a fixed order, using a list-of-Card
 * adapter and one shared String adapter.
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
 * JSON adapter for [AchievementDetailResultDto.Result.Achievement]; properties missing from the
 * JSON fall back to the constructor defaults through the synthetic default constructor.
 */
internal class AchievementDetailResultDto_Result_AchievementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AchievementDetailResultDto.Result.Achievement>() {
    /**
     * selectName returns a name's position in this list, so this order fixes the when branches and
     * the mask bits below: cards is index 0 and bit 1, and title is index 4 and bit 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cards",
            "id", "status", "text_share", "title")

    private val cardsAdapter: JsonAdapter<List<AchievementDetailResultDto.Result.Achievement.Card?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            AchievementDetailResultDto.Result.Achievement.Card::class.java), emptySet(),
            "cards")

    /**
     * One String adapter serves id, status, text_share and title; the "id" argument is only the
     * name Moshi reports in its errors.
     */
    private val stringAdapter: JsonAdapter<String> =  moshi.adapter(String::class.java, emptySet(), "id") 

    /**
     * Filled on first use by fromJson; threads that race may each look the constructor up, and
     * either stored value is the same constructor.
     */
    @Volatile
    private var constructorRef:
            Constructor<AchievementDetailResultDto.Result.Achievement>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AchievementDetailResultDto.Result.Achievement").append(')')
    }

    override fun fromJson(reader_: JsonReader): AchievementDetailResultDto.Result.Achievement {
        var result_cards_: List<AchievementDetailResultDto.Result.Achievement.Card?>? = null
        var result_id_: String? = null
        var result_status_: String? = null
        var result_textShare_: String? = null
        var result_title_: String? = null
        // All bits start set, and each branch clears its own bit, so a bit still set means that
        // key never appeared. A repeated key overwrites the earlier value.
        var mask = -1
        reader_.beginObject()
        while (reader_.hasNext()) {
            when (reader_.selectName(options)) {
                -1 -> { 
                    reader_.skipName() 
                    reader_.skipValue() 
                }
                0 -> { 
                    result_cards_ = cardsAdapter.fromJson(reader_)
                    mask = mask and (1).inv()
                }
                1 -> { 
                    result_id_ = stringAdapter.fromJson(reader_)
                    mask = mask and (2).inv()
                }
                2 -> { 
                    result_status_ = stringAdapter.fromJson(reader_)
                    mask = mask and (4).inv()
                }
                3 -> { 
                    result_textShare_ = stringAdapter.fromJson(reader_)
                    mask = mask and (8).inv()
                }
                4 -> { 
                    result_title_ = stringAdapter.fromJson(reader_)
                    mask = mask and (0x10).inv()
                }
                else -> { }
            }
        }
        reader_.endObject()
        // 0xFFFFFFE0 has exactly the five low bits cleared, meaning every key was present.
        // Example: JSON with only id and title gives -1 and ~2 and ~0x10 = 0xFFFFFFED, so bits 1,
        // 4 and 8 stay set and cards, status and text_share take their defaults.
        return if (mask == 0xFFFFFFE0.toInt()) {
            AchievementDetailResultDto.Result.Achievement(result_cards_, result_id_, result_status_, result_textShare_, result_title_)
        } else {
            val localConstructor: Constructor<AchievementDetailResultDto.Result.Achievement> =
                this.constructorRef ?:
            AchievementDetailResultDto.Result.Achievement::class.java.getDeclaredConstructor(List::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(result_cards_, result_id_, result_status_, result_textShare_,
                    result_title_, mask, null)
        }
    }

    override fun toJson(writer_: JsonWriter, value_: AchievementDetailResultDto.Result.Achievement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer_.beginObject()
        writer_.name("cards")
        cardsAdapter.toJson(writer_, value_.cards)
        writer_.name("id")
        stringAdapter.toJson(writer_, value_.id)
        writer_.name("status")
        stringAdapter.toJson(writer_, value_.status)
        writer_.name("text_share")
        stringAdapter.toJson(writer_, value_.textShare)
        writer_.name("title")
        stringAdapter.toJson(writer_, value_.title)
        writer_.endObject()
    }
}
