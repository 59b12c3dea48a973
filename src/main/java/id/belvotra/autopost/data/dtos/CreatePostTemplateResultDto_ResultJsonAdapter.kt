/*
 * Reads and writes CreatePostTemplateResultDto.Result as a JSON object with one optional "post"
 * key, handing its value to the adapter Moshi supplies for PostTemplateDto. The parse loop ignores
 * unknown keys and clears bit 0 of a mask when "post" appears. A cleared bit selects the primary
 * constructor, while an untouched mask routes through a defaults constructor found by reflection
 * and cached. toJson emits the key and throws on a null value.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class CreatePostTemplateResultDto_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreatePostTemplateResultDto.Result>() {
    /**
     * Stays null until an object without "post" is parsed.
     */
    @Volatile
    private var constructorRef: Constructor<CreatePostTemplateResultDto.Result>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("post")

    private val postAdapter: JsonAdapter<PostTemplateDto?> = moshi.adapter(PostTemplateDto::class.java, emptySet(), "post")

    override fun fromJson(reader: JsonReader): CreatePostTemplateResultDto.Result {
        var post: PostTemplateDto? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    post = postAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // For {"post": {...}} the mask becomes -2; for {} or an object with only unknown keys it
        // stays -1.
        if (mask0 == -2) {
            return CreatePostTemplateResultDto.Result(
                    post = post
            )
        }
        // Absent properties are filled by the synthetic constructor that applies the defaults
        val localConstructor = constructorRef
                ?: CreatePostTemplateResultDto.Result::class.java.getDeclaredConstructor(
                        PostTemplateDto::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
        // Passing null as the last argument fills the marker parameter of the synthetic
        // constructor looked up above.
        return localConstructor.newInstance(post, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: CreatePostTemplateResultDto.Result?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("post")
        postAdapter.toJson(writer, value.post)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreatePostTemplateResultDto.Result)"
}
