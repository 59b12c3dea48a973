/*
 * Moshi adapter that reads and writes the Content object as JSON with a single "post_id" field. On
 * reading, it walks the object's names, skips unknown ones and records each supplied parameter by
 * clearing its bit in a mask. When post_id was present, the primary constructor is called
 * directly. Otherwise it reflectively calls the synthetic defaults constructor with the mask, so
 * Kotlin's default value fills the missing field. That constructor is cached after its first
 * lookup. On writing, post_id is always emitted.
 */
package id.belvotra.achievement_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AchievementShareResultDto_Result_ContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<AchievementShareResultDto.Result.Content>() {

    private val options: JsonReader.Options = JsonReader.Options.of("post_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "postId")

    @Volatile
    private var constructorRef: Constructor<AchievementShareResultDto.Result.Content>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AchievementShareResultDto.Result.Content)"

    override fun fromJson(reader: JsonReader): AchievementShareResultDto.Result.Content {
        reader.beginObject()

        var postId: String? = null
        // All bits start set, meaning every parameter is missing; reading post_id clears bit 0, so
        // -1 becomes -2.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    postId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }

        reader.endObject()
        // -2 means bit 0 was cleared, so the only parameter was supplied and no defaults are
        // needed.
        return if (mask0 == -2) {
            AchievementShareResultDto.Result.Content(
                postId = postId,
            )
        } else {
            // The lookup runs once and is cached; @Volatile makes a stored constructor visible to
            // other threads, though two racing calls may each look it up.
            val localConstructor = constructorRef ?:
                    (AchievementShareResultDto.Result.Content::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            localConstructor.newInstance(
                postId,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AchievementShareResultDto.Result.Content?) {
        // Null values are rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("post_id")
        stringAdapter.toJson(writer, value.postId)
        writer.endObject()
    }
}
