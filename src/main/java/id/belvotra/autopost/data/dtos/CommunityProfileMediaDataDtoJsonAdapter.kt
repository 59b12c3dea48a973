/*
 * Reads and writes CommunityProfileMediaDataDto as a JSON object with "image" and "url", skipping
 * unknown keys. fromJson tracks which keys appeared in a bitmask. When both appeared it calls the
 * primary constructor. Otherwise it reflects once on the defaults constructor, caches it in
 * constructorRef, and passes the mask so missing fields get their defaults. toJson writes both
 * fields in a fixed order and rejects a null value.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class CommunityProfileMediaDataDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityProfileMediaDataDto>() {
    /**
     * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CommunityProfileMediaDataDto>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("image", "url")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "image")

    @Suppress("NullableProblems")
    override fun fromJson(reader: JsonReader): CommunityProfileMediaDataDto {
        var image: String? = null
        var url: String? = null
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
                    image = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Starting from -1 (all bits set), clearing bit 0 gives -2, and clearing bit 1 as well
        // gives -4, so -4 means both keys were read.
        if (mask0 == -4) {
            return CommunityProfileMediaDataDto(
                    image = image,
                    url = url
            )
        }
        // Absent properties are filled by the synthetic constructor that applies the defaults
        val localConstructor = constructorRef
                ?: CommunityProfileMediaDataDto::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
        // With only "url" present the mask is -2, so the still-set bit 0 tells the constructor to
        // default image.
        return localConstructor.newInstance(image, url, mask0, null)
    }

    @Suppress("NullableProblems")
    override fun toJson(writer: JsonWriter, value: CommunityProfileMediaDataDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CommunityProfileMediaDataDto)"
}
