/*
 * Reads and writes the Result object nested under ValleVelDto, with the keys "gallery" (a list of
 * Gallery items) and "meta". Each key's value goes to its own adapter from the Moshi instance. A
 * bitmask with one bit per key decides whether missing keys fall back to constructor defaults. The
 * positions of the two names in options, the mask bits and the argument order of both constructors
 * line up, so they must change together.
 */
package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import id.belvotra.product_review.data.dto.ValleVelDto.Result
import id.belvotra.product_review.data.dto.ValleVelDto.Result.Gallery
import id.belvotra.product_review.data.dto.ValleVelDto.Result.Meta
import java.lang.reflect.Constructor

class ValleVelDto_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Result>() {
    private val options = JsonReader.Options.of(
        "gallery",
        "meta"
    )

    private val galleryAdapter = moshi.adapter<List<Gallery?>?>(Types.newParameterizedType(List::class.java, Gallery::class.java), emptySet(), "gallery")
    private val metaAdapter = moshi.adapter<Meta?>(Meta::class.java, emptySet(), "meta")

    override fun fromJson(reader: JsonReader): Result {
        var gallery: List<Gallery?>? = null
        var meta: Meta? = null
        // Bit 0 tracks "gallery" and bit 1 tracks "meta". A bit is cleared once its key is read,
        // and a repeated key overwrites the earlier value. Unknown keys are skipped without
        // touching the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                   gallery = galleryAdapter.fromJson(reader)
                   mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                   meta = metaAdapter.fromJson(reader)
                   mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // With both keys read, mask0 is -1 and not 1 and not 2 = -4. With only "meta" present,
        // mask0 is -3, so bit 0 stays set and the synthetic constructor supplies the default
        // gallery.
        return if (mask0 == -0x00000004) {
            Result(
               gallery = gallery,
               meta = meta
            )
        } else {
            // Some properties were absent: the synthetic constructor applies their defaults.
            val localConstructor: Constructor<Result> = this.constructorRef ?: Result::class.java.getDeclaredConstructor(List::class.java, Meta::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(gallery, meta, mask0, null)
        }
    }

    /**
     * Writes both keys in a fixed order and does not skip a key whose property is null; it hands
     * the null to the nested adapter.
     */
    override fun toJson(writer: JsonWriter, value: Result?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gallery")
        galleryAdapter.toJson(writer, value.gallery)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ValleVelDto.Result").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<Result>? = null
}
