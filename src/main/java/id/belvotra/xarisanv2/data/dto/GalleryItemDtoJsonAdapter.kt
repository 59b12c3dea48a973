/*
 * Maps GalleryItemDto to and from JSON with Moshi, using one nullable String adapter for all three
 * keys. fromJson matches keys against the options list and clears a mask bit for each key it
 * reads. It then calls the primary constructor when every key was present, or the cached synthetic
 * constructor otherwise. toJson always writes thumbnail, main and id, in that order.
 */
package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class GalleryItemDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GalleryItemDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "thumbnail",
        "main",
        "id",
    )

    /**
     * This adapter is nullable, so explicit JSON nulls are accepted instead of raising an
     * unexpected-null error.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "thumbnail",
        )

    @Volatile
    private var constructorRef: Constructor<GalleryItemDto>? = null

    override fun fromJson(reader: JsonReader): GalleryItemDto {
        var thumbnail: String? = null
        var main: String? = null
        var id: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit null still clears the bit, so the null is stored as read rather than
                // replaced by the default.
                0 -> { thumbnail = stringAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { main = stringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { id = stringAdapter.fromJson(reader); mask = mask and 4.inv() }
            }
        }
        reader.endObject()
        // Example: {"main":"x"} leaves mask = -1 and ~2 = -3, not -8. The synthetic constructor
        // therefore receives -3, and thumbnail and id take their null defaults.
        return if (mask == -8) {
            GalleryItemDto(thumbnail, main, id)
        } else {
            // Some properties were absent: let the synthetic constructor apply their defaults.
            val constructor = constructorRef ?: GalleryItemDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            constructor.newInstance(thumbnail, main, id, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GalleryItemDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value_.thumbnail)
        writer.name("main")
        stringAdapter.toJson(writer, value_.main)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GalleryItemDto)"
}
