/*
 * Converts a Meta object to and from JSON with a single "pagination" key, whose value goes through
 * the adapter the Moshi instance supplies for PaginationMetaDto. Reading uses the same mask scheme
 * as the other adapters: a missing key leaves its bit set and sends construction through the
 * constructor that applies defaults. Writing emits the key on every call.
 */
package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import id.belvotra.product_review.data.dto.ValleVelDto.Result.Meta
import java.lang.reflect.Constructor

class ValleVelDto_Result_MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Meta>() {
    private val options = JsonReader.Options.of("pagination")

    private val paginationMetaAdapter = moshi.adapter<PaginationMetaDto?>(PaginationMetaDto::class.java, emptySet(), "pagination")

    override fun fromJson(reader: JsonReader): Meta {
        var pagination: PaginationMetaDto? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                   pagination = paginationMetaAdapter.fromJson(reader)
                   mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Only -2 (bit 0 cleared) means "pagination" was read. An empty object {} keeps mask0 at
        // -1 and builds Meta with its default pagination.
        return if (mask0 == -0x00000002) {
            Meta(
               pagination = pagination
            )
        } else {
            // Some properties were absent: the synthetic constructor applies their defaults.
            val localConstructor: Constructor<Meta> = this.constructorRef ?: Meta::class.java.getDeclaredConstructor(PaginationMetaDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(pagination, mask0, null)
        }
    }

    /**
     * Throws on a null Meta instead of writing JSON null; wrapping the adapter with nullSafe()
     * handles null before this method runs.
     */
    override fun toJson(writer: JsonWriter, value: Meta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        paginationMetaAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ValleVelDto.Result.Meta").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<Meta>? = null
}
