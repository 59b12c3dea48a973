/*
 * Converts an achievement card JSON object with the keys cta_url, id, image_url, index and
 * interaction_type to and from AchievementDetailResultDto.Result.Achievement.Card. fromJson stores
 * each known value and clears one bit of a mask for each key it reads. The mask then picks either
 * the plain constructor or the cached default-argument constructor, which fills in the properties
 * whose keys were absent. toJson writes all five keys in the same order as the options list.
 */
package id.belvotra.achievement_api.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [AchievementDetailResultDto.Result.Achievement.Card]; properties missing from
 * the JSON fall back to the constructor defaults through the synthetic default constructor.
 */
internal class AchievementDetailResultDto_Result_Achievement_CardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AchievementDetailResultDto.Result.Achievement.Card>() {
    /**
     * The order here must match the when branches and bit values in fromJson: cta_url is index 0
     * and bit 1, and interaction_type is index 4 and bit 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cta_url",
            "id", "image_url", "index", "interaction_type")

    private val stringAdapter: JsonAdapter<String> =  moshi.adapter(String::class.java, emptySet(), "ctaUrl") 

    /**
     * The boxed Integer type is requested so that index reads into an Int? rather than a
     * primitive.
     */
    private val integerAdapter: JsonAdapter<Int?> =  moshi.adapter(Int::class.javaObjectType , emptySet(), "index") 

    @Volatile
    private var constructorRef:
            Constructor<AchievementDetailResultDto.Result.Achievement.Card>? = null

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("AchievementDetailResultDto.Result.Achievement.Card").append(')')
    }

    override fun fromJson(reader_: JsonReader): AchievementDetailResultDto.Result.Achievement.Card {
        var result_ctaUrl_: String? = null
        var result_id_: String? = null
        var result_imageUrl_: String? = null
        var result_index_: Int? = null
        var result_interactionType_: String? = null
        // Starts with all bits set; a bit that is still set after the loop marks a property whose
        // key was missing.
        var mask = -1
        reader_.beginObject()
        while (reader_.hasNext()) {
            when (reader_.selectName(options)) {
                -1 -> { 
                    reader_.skipName() 
                    reader_.skipValue() 
                }
                0 -> { 
                    result_ctaUrl_ = stringAdapter.fromJson(reader_)
                    mask = mask and (1).inv()
                }
                1 -> { 
                    result_id_ = stringAdapter.fromJson(reader_)
                    mask = mask and (2).inv()
                }
                2 -> { 
                    result_imageUrl_ = stringAdapter.fromJson(reader_)
                    mask = mask and (4).inv()
                }
                3 -> { 
                    result_index_ = integerAdapter.fromJson(reader_)
                    mask = mask and (8).inv()
                }
                4 -> { 
                    result_interactionType_ = stringAdapter.fromJson(reader_)
                    mask = mask and (0x10).inv()
                }
                else -> { }
            }
        }
        reader_.endObject()
        // All five keys present clears the low five bits, giving 0xFFFFFFE0. Example: a card with
        // only cta_url and index gives -1 and ~1 and ~8 = 0xFFFFFFF6, so id, image_url and
        // interaction_type fall back to their defaults.
        return if (mask == 0xFFFFFFE0.toInt()) {
            AchievementDetailResultDto.Result.Achievement.Card(result_ctaUrl_, result_id_, result_imageUrl_, result_index_, result_interactionType_)
        } else {
            // The parameter types must match the default-argument constructor exactly: boxed
            // Integer for index, primitive int for the mask, then the marker. Changing Card's
            // properties changes this signature.
            val localConstructor: Constructor<AchievementDetailResultDto.Result.Achievement.Card> =
                this.constructorRef ?:
            AchievementDetailResultDto.Result.Achievement.Card::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(result_ctaUrl_, result_id_, result_imageUrl_, result_index_,
                    result_interactionType_, mask, null)
        }
    }

    /**
     * A null card throws, so callers needing null output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer_: JsonWriter, value_: AchievementDetailResultDto.Result.Achievement.Card?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer_.beginObject()
        writer_.name("cta_url")
        stringAdapter.toJson(writer_, value_.ctaUrl)
        writer_.name("id")
        stringAdapter.toJson(writer_, value_.id)
        writer_.name("image_url")
        stringAdapter.toJson(writer_, value_.imageUrl)
        writer_.name("index")
        integerAdapter.toJson(writer_, value_.index)
        writer_.name("interaction_type")
        stringAdapter.toJson(writer_, value_.interactionType)
        writer_.endObject()
    }
}
