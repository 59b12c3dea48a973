/*
 * Turns a JSON object into a Meta and back, with the four keys in the fixed order of options.
 * fromJson walks the object once and matches each key to a slot by its index. It builds Meta only
 * after endObject, so every field must appear. toJson writes all four keys in the same order. The
 * int and boolean adapters are fetched from the Moshi instance once and shared by every call.
 */
package id.belvotra.referral.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Meta>() {
    /**
     * The index in this list is what selectName returns, so the when branches 0 to 3 depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("per_page", "has_next_page", "count", "current_page")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "perPage")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasNextPage")

    override fun toString(): kotlin.String = buildString(37) {
        append("GeneratedJsonAdapter(").append("Meta").append(')')
    }

    override fun fromJson(reader: JsonReader): Meta {
        // Nullable locals tell a key never seen (still null) apart from a read value, since all
        // four Meta fields are non-null.
        var perPage: Int? = null
        var hasNextPage: Boolean? = null
        var count: Int? = null
        var currentPage: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value, and a JSON null throws
            // unexpectedNull rather than falling back.
            when (reader.selectName(options)) {
                0 -> perPage =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("perPage", "per_page", reader)

                1 -> hasNextPage =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage", "has_next_page", reader)

                2 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                3 -> currentPage =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage", "current_page", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws missingProperty here, e.g.
        // {"per_page":10,"count":3,"current_page":1} fails on has_next_page.
        return Meta(
            perPage = perPage ?: throw Util.missingProperty("perPage", "per_page", reader),
            hasNextPage = hasNextPage ?: throw Util.missingProperty("hasNextPage", "has_next_page", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader),
            currentPage = currentPage ?: throw Util.missingProperty("currentPage", "current_page", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Meta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("per_page")
        intAdapter.toJson(writer, value.perPage)
        writer.name("has_next_page")
        booleanAdapter.toJson(writer, value.hasNextPage)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("current_page")
        intAdapter.toJson(writer, value.currentPage)
        writer.endObject()
    }
}
