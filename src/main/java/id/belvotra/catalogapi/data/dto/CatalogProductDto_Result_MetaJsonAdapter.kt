/*
 * Maps the "meta" object to and from CatalogProductDto.Result.Meta; the object wraps one required
 * "pagination" member. fromJson scans the members, passes "pagination" to the Pagination adapter
 * from Moshi and skips every other key. It builds Meta once the object closes. toJson writes the
 * single member and refuses a null Meta.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import id.belvotra.catalogapi.data.dto.CatalogProductDto.Result

class CatalogProductDto_Result_MetaJsonAdapter(moshi: Moshi) : JsonAdapter<Result.Meta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pagination")

    private val paginationAdapter: JsonAdapter<Result.Pagination> = moshi.adapter(
        Result.Pagination::class.java,
        emptySet(), "pagination")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("CatalogProductDto.Result.Meta").append(')') }

    override fun fromJson(reader: JsonReader): Result.Meta {
        var pagination: Result.Pagination? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A "pagination" member holding JSON null fails at once, before the rest of the
                // object is read.
                0 -> pagination = paginationAdapter.fromJson(reader)
                         ?: throw Util.unexpectedNull("pagination", "pagination", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"pagination":{…},"total":5} reads with "total" skipped, while {} reaches
        // here with pagination still null and throws.
        return Result.Meta(
            pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Result.Meta?) {
        // A null Meta cannot be written; a caller that needs to write null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }
}
