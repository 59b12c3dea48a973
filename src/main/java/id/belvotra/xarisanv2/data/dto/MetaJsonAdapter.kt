/*
 * Converts Meta to and from a JSON object holding one key, "pagination", whose value is read and
 * written by a Pagination adapter taken from the given Moshi instance. Reading walks the object's
 * names until it closes, then builds Meta; writing emits the key and passes the nested value to
 * the same adapter.
 */
package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MetaJsonAdapter(moshi: Moshi) : JsonAdapter<Meta>() {

    private val options: JsonReader.Options = JsonReader.Options.of("pagination")

    private val paginationAdapter: JsonAdapter<Pagination> = moshi.adapter<Pagination>(Pagination::class.java, emptySet(), "pagination")

    override fun toString(): String = "GeneratedJsonAdapter(Meta)"

    override fun fromJson(reader: JsonReader): Meta {
        var pagination: Pagination? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "pagination" and -1 for any other key, so unknown keys are
            // skipped with their values rather than failing the read.
            when (reader.selectName(options)) {
                0 -> {
                    pagination = paginationAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "pagination",
                        "pagination",
                        reader
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves pagination null and throws here; an explicit JSON null
        // has already thrown while reading.
        return Meta(
            pagination = pagination ?: throw missingProperty("pagination", "pagination", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Meta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.endObject()
    }
}
