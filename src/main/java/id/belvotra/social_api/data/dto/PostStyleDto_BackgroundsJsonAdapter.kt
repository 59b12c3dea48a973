/*
 * Converts PostStyleDto.Backgrounds to and from a JSON object with keys code, name, image and
 * thumbnail. One shared String adapter reads and writes all four values. fromJson records in a bit
 * mask which keys appeared, one bit per property in declaration order. If all four appeared, it
 * calls the primary constructor. Otherwise it uses the cached default-argument constructor, so
 * absent properties take their declared null defaults.
 */
package id.belvotra.social_api.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * ```kotlin
 * @JsonClass(generateAdapter = true)
 * data class PostStyleDto(
 *     ...
 * ) {
 *
 *     @JsonClass(generateAdapter = true)
 *     data class Backgrounds(
 *         @JsonName(name = "code") val code: String? = null,
 *         @JsonName(name = "name") val name: String? = null,
 *         @JsonName(name = "image") val image: String? = null,
 *         @JsonName(name = "thumbnail") val thumbnail: String? = null,
 *     )
 * }
 * ```
 */
@Suppress("unused")
class PostStyleDto_BackgroundsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostStyleDto.Backgrounds>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "name", "image", "thumbnail")

    /**
     * This one adapter handles all four properties; "code" is only the label Moshi reports if the
     * lookup fails.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    /**
     * Caches the reflected constructor, so later parses that miss a key skip the reflective
     * lookup. Concurrent first calls may each look it up, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<PostStyleDto.Backgrounds>? = null

    override fun fromJson(reader: JsonReader): PostStyleDto.Backgrounds {
        var code: String? = null
        var name: String? = null
        var image: String? = null
        var thumbnail: String? = null
        // Bit i stays set while the i-th property is absent, and each branch below clears only its
        // own bit. A key present with a JSON null value still counts as supplied.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // code
                    code = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // name
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    // image
                    image = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    // thumbnail
                    thumbnail = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // 0xfffffff0 means bits 0 to 3 were all cleared. Example: with only code and image
        // present, -1 loses bits 0 and 2 and becomes 0xfffffffa. Bits 1 and 3 stay set, so name
        // and thumbnail take their defaults.
        return if (mask == 0xfffffff0.toInt()) {
            PostStyleDto.Backgrounds(code, name, image, thumbnail)
        } else {
            // Some fields were absent: use the synthetic constructor that applies the defaults
            val localConstructorRef = constructorRef

            (localConstructorRef
                ?: PostStyleDto.Backgrounds::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also {
                    constructorRef = it
                }).newInstance(code, name, image, thumbnail, mask, null)
        }
    }

    /**
     * Writes all four keys in declaration order; whether null values appear follows the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PostStyleDto.Backgrounds?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostStyleDto.Backgrounds)"
}
