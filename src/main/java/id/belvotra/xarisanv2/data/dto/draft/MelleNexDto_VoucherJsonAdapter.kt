/*
 * Converts MelleNexDto.Voucher to and from a JSON object with the keys code, description,
 * highlight, id and image_url. fromJson reads those keys into locals and tracks in a bit mask
 * which ones were seen. It uses the ordinary constructor when all five appeared, and otherwise a
 * default-argument constructor found by reflection and cached in constructorRef. toJson writes all
 * five keys back in the same order.
 */
package id.belvotra.xarisanv2.data.dto.draft

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Maps MelleNexDto.Voucher, whose five optional String fields share one String adapter.
 */
class MelleNexDto_VoucherJsonAdapter(moshi: Moshi) :
    JsonAdapter<MelleNexDto.Voucher>() {
    /**
     * Each key's position selects its when branch and its mask bit, 1 shl position. For example,
     * image_url at position 4 uses 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description",
            "highlight", "id", "image_url")

    /**
     * The "code" argument is only a name hint that Moshi uses in lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Looked up on the first read that misses a key, then reused by later reads.
     */
    @Volatile
    private var constructorRef: Constructor<MelleNexDto.Voucher>? = null

    override fun fromJson(reader: JsonReader): MelleNexDto.Voucher {
        var code: String? = null
        var description: String? = null
        var highlight: String? = null
        var id: String? = null
        var imageUrl: String? = null
        // Cleared bits mark the keys that were read, including those whose value was JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Any other key is skipped with its whole value, so extra fields do not fail
                    // the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value.
                    code = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    highlight = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    imageUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 is -1 with the low five bits cleared. Example: {"id":null} gives 0xFFFFFFF7,
        // so id is passed as an explicit null and the other four take their declared defaults
        // through the else branch.
        if (mask0 == 0xFFFFFFE0.toInt()) {
            return MelleNexDto.Voucher(
                code = code,
                description = description,
                highlight = highlight,
                id = id,
                imageUrl = imageUrl
            )
        } else {
            // The five String parameters, the int mask and DefaultConstructorMarker must match
            // Voucher's default-argument constructor, or the lookup throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MelleNexDto.Voucher> = this.constructorRef ?:
                    MelleNexDto.Voucher::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                code,
                description,
                highlight,
                id,
                imageUrl,
                mask0,
                null
            )
        }
    }

    /**
     * Passing null throws instead of writing JSON null, although the five String values themselves
     * may be null.
     */
    override fun toJson(writer: JsonWriter, value_: MelleNexDto.Voucher?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value_.code)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("highlight")
        this.nullableStringAdapter.toJson(writer, value_.highlight)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("image_url")
        this.nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    /**
     * 46 is the builder's starting capacity, not a length limit.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("MelleNexDto.Voucher")
            append(')')
        }
}
