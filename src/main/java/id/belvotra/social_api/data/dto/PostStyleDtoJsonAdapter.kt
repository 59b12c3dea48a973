/*
 * Converts PostStyleDto to and from a JSON object with a single backgrounds key, delegating the
 * list to a List<Backgrounds> adapter. fromJson uses a bit mask to record whether the key was
 * seen. If the key was seen, it calls the primary constructor directly. If not, it uses a
 * reflected default-argument constructor, fetched once and cached in a volatile field, and passes
 * it the mask so the property takes its declared default.
 */
package id.belvotra.social_api.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * ```kotlin
 * @JsonClass(generateAdapter = true)
 * data class PostStyleDto(
 *     @JsonName(name = "backgrounds") val backgrounds: List<Backgrounds?>? = null,
 * ) {
 *
 *     @JsonClass(generateAdapter = true)
 *     data class Backgrounds(
 *         ...
 *     )
 * }
 * ```
 */
@Suppress("unused")
class PostStyleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PostStyleDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("backgrounds")

    /**
     * Types.newParameterizedType builds the List<Backgrounds> type, so Moshi supplies a list
     * adapter whose elements go through the adapter it resolves for Backgrounds.
     */
    private val backgroundsAdapter: JsonAdapter<List<PostStyleDto.Backgrounds?>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PostStyleDto.Backgrounds::class.java
        ),
        emptySet(),
        "backgrounds"
    )

    /**
     * Caches the reflected constructor. Concurrent first calls may each look it up, and the last
     * write wins.
     */
    @Volatile
    private var constructorRef: Constructor<PostStyleDto>? = null

    override fun fromJson(reader: JsonReader): PostStyleDto {
        var backgrounds: List<PostStyleDto.Backgrounds?>? = null
        // The mask starts with all bits set, and bit 0 stays set only while backgrounds is absent.
        // Example: {} leaves mask at -1, while {"backgrounds":[]} clears it to 0xfffffffe.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // backgrounds
                    backgrounds = backgroundsAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        if (mask == 0xfffffffe.toInt()) {
            return PostStyleDto(backgrounds)
        }

        // Some fields were absent: use the synthetic constructor that applies the defaults
        val localConstructorRef = constructorRef

        // The default-argument constructor takes the value, the mask and a
        // DefaultConstructorMarker slot passed as null. Each set mask bit makes the matching
        // parameter use its default.
        return (localConstructorRef ?: PostStyleDto::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java
        ).also {
            constructorRef = it
        }).newInstance(backgrounds, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: PostStyleDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("backgrounds")
        backgroundsAdapter.toJson(writer, value.backgrounds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostStyleDto)"
}
