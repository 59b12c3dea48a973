/*
 * Converts Paging to and from a JSON object with keys page, has_next_page and limit. It shares an
 * Int adapter between page and limit and uses a Boolean adapter for the flag. fromJson gathers the
 * values into nullable locals in any key order, skips keys it does not know, and constructs Paging
 * once the object ends, so each of the three keys must be present and non-null.
 */
package id.belvotra.pribetix.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PagingJsonAdapter(moshi: Moshi) : JsonAdapter<Paging>() {

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("Paging").append(')')
    }

    /**
     * selectName returns the position in this list: 0 is page, 1 is has_next_page and 2 is limit.
     */
    private val options = JsonReader.Options.of("page", "has_next_page", "limit")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet<Annotation>(), "page")

    private val booleanAdapter =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet<Annotation>(), "haNextPage")

    override fun fromJson(reader: JsonReader): Paging {
        var page: Int? = null
        var haNextPage: Boolean? = null
        var limit: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws unexpectedNull at once, and a duplicate key keeps its
                // last value.
                0 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                1 -> haNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("haNextPage", "has_next_page", reader)
                2 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent key leaves its local null and throws missingProperty here. For example,
        // {"page":1,"limit":20} fails on haNextPage.
        return Paging(
            page = page ?: throw Util.missingProperty("page", "page", reader),
            haNextPage = haNextPage ?: throw Util.missingProperty("haNextPage", "has_next_page", reader),
            limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
        )
    }

    /**
     * The output always has all three keys in a fixed order, and a null value is rejected instead
     * of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Paging?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("has_next_page")
        booleanAdapter.toJson(writer, value.haNextPage)
        writer.name("limit")
        intAdapter.toJson(writer, value.limit)
        writer.endObject()
    }
}
