/*
 * Converts PostCommentDto to and from JSON with the keys images and text_content. fromJson records
 * in a bitmask which keys it has seen. When both appear, it calls the primary constructor.
 * Otherwise a cached default-arguments constructor supplies the declared default for each missing
 * key.
 */
package id.belvotra.social2.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostCommentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostCommentDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("images", "text_content")

    /**
     * Nullable list adapter: unlike text_content, a JSON null for images is accepted and stored as
     * null.
     */
    private val nullableListOfImageAdapter: JsonAdapter<List<PostCommentDto.Image>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PostCommentDto.Image::class.java), emptySet(), "images")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "reply")

    @Volatile
    private var constructorRef: Constructor<PostCommentDto>? = null

    override fun fromJson(reader: JsonReader): PostCommentDto {
        var images: List<PostCommentDto.Image>? = null
        var reply: String? = null
        // Each cleared bit marks a property that was read; set bits fall back to their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The bit is cleared even when the value read is null, so an explicit null
                    // counts as supplied rather than as missing.
                    images = nullableListOfImageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    reply = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("reply", "text_content", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both bits 0x1 and 0x2 have been cleared. For example, {"images":null} clears
        // only 0x1, giving -2, so reply takes its declared default through the reflective
        // constructor.
        if (mask0 == -4) {
            return PostCommentDto(
                images = images,
                reply = reply as String
            )
        } else {
            // Looked up once and then reused from constructorRef. The trailing null passed below
            // fills the marker parameter that sets this constructor apart from the primary one.
            val localConstructor: Constructor<PostCommentDto> = this.constructorRef
                ?: PostCommentDto::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                images,
                reply,
                mask0,
                null
            )
        }
    }

    /**
     * Writes both keys in a fixed order, and the value itself must not be null.
     */
    override fun toJson(writer: JsonWriter, value: PostCommentDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("images")
        nullableListOfImageAdapter.toJson(writer, value.images)
        writer.name("text_content")
        stringAdapter.toJson(writer, value.reply)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PostCommentDto").append(')')
    }
}
