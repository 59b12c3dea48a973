/*
 * Converts a Gallery item to and from a JSON object with six keys. The key "leader_profile" fills
 * the briteRia property through the BriteRiaDto adapter, and the other five keys are strings that
 * share a single String adapter. fromJson tracks the keys it has seen in a six-bit mask and
 * chooses a constructor from that mask. toJson writes all six keys back under the same names, and
 * the reflective constructor is kept after its first lookup.
 */
package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import id.belvotra.product_review.data.dto.ValleVelDto.Result.Gallery
import id.belvotra.socialproduct.data.dto.BriteRiaDto
import java.lang.reflect.Constructor

class ValleVelDto_Result_GalleryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Gallery>() {
    /**
     * selectName returns a name's position in this list, and that index selects both the property
     * and the mask bit. Inserting a name therefore shifts every later case and bit.
     */
    private val options = JsonReader.Options.of(
        "id",
        "leader_profile",
        "image_url",
        "review_id",
        "sku",
        "text_content"
    )

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")
    private val briteRiaAdapter = moshi.adapter<BriteRiaDto?>(BriteRiaDto::class.java, emptySet(), "briteRia")

    override fun fromJson(reader: JsonReader): Gallery {
        var id: String? = null
        var briteRia: BriteRiaDto? = null
        var imageUrl: String? = null
        var reviewId: String? = null
        var sku: String? = null
        var textContent: String? = null
        // Bits 0 to 5 follow the option order: id, leader_profile, image_url, review_id, sku,
        // text_content. Keys not in the list are skipped and leave the mask unchanged.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                   id = stringAdapter.fromJson(reader)
                   mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                   briteRia = briteRiaAdapter.fromJson(reader)
                   mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                   imageUrl = stringAdapter.fromJson(reader)
                   mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                   reviewId = stringAdapter.fromJson(reader)
                   mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                   sku = stringAdapter.fromJson(reader)
                   mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                   textContent = stringAdapter.fromJson(reader)
                   mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -64 means bits 0 to 5 are all cleared. For an object with only "id" and "sku", mask0 is
        // -1 and not 1 and not 16 = -18. The other four bits stay set, so the synthetic
        // constructor gives those four properties their defaults.
        return if (mask0 == -0x00000040) {
            Gallery(
               id = id,
               briteRia = briteRia,
               imageUrl = imageUrl,
               reviewId = reviewId,
               sku = sku,
               textContent = textContent
            )
        } else {
            // Some properties were absent: the synthetic constructor applies their defaults.
            val localConstructor: Constructor<Gallery> = this.constructorRef ?: Gallery::class.java.getDeclaredConstructor(String::class.java, BriteRiaDto::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask is passed unchanged. The trailing null fills the marker parameter that sets
            // this constructor apart from the primary one.
            localConstructor.newInstance(id, briteRia, imageUrl, reviewId, sku, textContent, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Gallery?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        // The briteRia property is written back under "leader_profile", so the output keys match
        // the keys fromJson reads.
        writer.name("leader_profile")
        briteRiaAdapter.toJson(writer, value.briteRia)
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("review_id")
        stringAdapter.toJson(writer, value.reviewId)
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.name("text_content")
        stringAdapter.toJson(writer, value.textContent)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ValleVelDto.Result.Gallery").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<Gallery>? = null
}
