/*
 * Converts the pagination object to and from CatalogProductDto.Result.Pagination. The object has
 * integer "current_page" and "per_page" members and a boolean "has_next_page" member. The two
 * integers share one Int adapter, and the flag uses a Boolean adapter, both fetched from Moshi.
 * fromJson stores each known key in a nullable local, skips other keys, and checks that all three
 * are present only after the object ends. toJson writes them in the same fixed order.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import id.belvotra.catalogapi.data.dto.CatalogProductDto.Result

class CatalogProductDto_Result_PaginationJsonAdapter(moshi: Moshi) : JsonAdapter<Result.Pagination>() {
    private val options: JsonReader.Options = JsonReader.Options.of("current_page", "per_page",
        "has_next_page")

    /**
     * Both current_page and per_page are read through this one adapter. A value such as 1.5, or
     * one too large for an Int, makes the read fail.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "currentPage")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "hasNextPage")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("CatalogProductDto.Result.Pagination").append(')') }

    override fun fromJson(reader: JsonReader): Result.Pagination {
        var currentPage: Int? = null
        var perPage: Int? = null
        var hasNextPage: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Keys may arrive in any order. Each one fills its own local, and a repeated key
                // keeps the last value.
                0 -> currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage",
                        "current_page", reader)
                1 -> perPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("perPage",
                        "per_page", reader)
                2 -> hasNextPage = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hasNextPage", "has_next_page", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"current_page":2,"per_page":20,"has_next_page":true} gives Pagination(2,
        // 20, true). The same input without "has_next_page" throws here for that name.
        return Result.Pagination(
            currentPage = currentPage ?: throw Util.missingProperty("currentPage", "current_page",
                    reader),
            perPage = perPage ?: throw Util.missingProperty("perPage", "per_page", reader),
            hasNextPage = hasNextPage ?: throw Util.missingProperty("hasNextPage", "has_next_page",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Result.Pagination?) {
        // A null Pagination cannot be written; a caller that needs to write null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in the order of the options list. fromJson does not depend on this
        // order when reading the output back.
        writer.name("current_page")
        intAdapter.toJson(writer, value.currentPage)
        writer.name("per_page")
        intAdapter.toJson(writer, value.perPage)
        writer.name("has_next_page")
        booleanAdapter.toJson(writer, value.hasNextPage)
        writer.endObject()
    }
}
