/*
 * Converts LatestReplyDto to and from a JSON object with the keys created_time, id,
 * leader_profile, text_content and images, passing each value through a delegate adapter that the
 * constructor obtains from the supplied Moshi instance. fromJson records in a bitmask which keys
 * it has read. When every key was read, it calls the primary constructor. When any key is missing,
 * it passes the mask to a default-arguments constructor that is looked up reflectively and cached
 * in a shared field.
 */
package id.belvotra.social2.data.dto

import id.belvotra.socialproduct.data.dto.ImageDto
import id.belvotra.socialproduct.data.dto.BriteRiaDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LatestReplyDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LatestReplyDto>() {
    /**
     * selectName returns the position of the matched name in this list, so the branches 0 to 4 in
     * fromJson must stay in the same order as these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created_time", "id",
        "leader_profile", "text_content", "images")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "createdTime")

    /**
     * Shared by id and text_content, because both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val briteRiaAdapter: JsonAdapter<BriteRiaDto> =
        moshi.adapter(BriteRiaDto::class.java, emptySet(), "briteRia")

    private val imagesAdapter: JsonAdapter<List<ImageDto>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, ImageDto::class.java),
            emptySet(), "images")

    @Volatile
    private var constructorRef: Constructor<LatestReplyDto>? = null

    override fun fromJson(reader: JsonReader): LatestReplyDto {
        // Starts at 0 rather than null so that the primitive long parameter of the reflective
        // constructor still receives a number when created_time is absent.
        var createdTime: Long? = 0L
        var id: String? = null
        var briteRia: BriteRiaDto? = null
        var textContent: String? = null
        var images: List<ImageDto>? = null
        // Each cleared bit marks a property that was read; set bits fall back to their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected with a JsonDataException instead of falling back to
                    // a default, and every field below follows the same rule.
                    createdTime = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("createdTime", "created_time", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    briteRia = briteRiaAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("briteRia", "leader_profile", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    textContent = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("textContent", "text_content", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    images = imagesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("images", "images", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // selectName returned -1 for a key not in the options list, so the key and its
                    // whole value, however deeply nested, are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with its low five bits cleared, meaning all five keys were read. For example,
        // a body lacking only images leaves bit 0x10 set, so mask0 is -16 and the else branch
        // runs.
        if (mask0 == -32) {
            return LatestReplyDto(
                createdTime!!,
                id as String,
                briteRia as BriteRiaDto,
                textContent as String,
                images as List<ImageDto>
            )
        } else {
            // The Kotlin default-arguments constructor takes the five values, then the mask, then
            // a marker argument passed as null. For each parameter whose mask bit is still set, it
            // uses the declared default instead of the passed value.
            val localConstructor: Constructor<LatestReplyDto> = this.constructorRef
                ?: LatestReplyDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, BriteRiaDto::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                createdTime,
                id,
                briteRia,
                textContent,
                images,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes all five keys in this fixed order. A null value throws, because accepting null
     * is left to a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: LatestReplyDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_time")
        longAdapter.toJson(writer, value.createdTime)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("leader_profile")
        briteRiaAdapter.toJson(writer, value.briteRia)
        writer.name("text_content")
        stringAdapter.toJson(writer, value.textContent)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LatestReplyDto").append(')')
    }
}
