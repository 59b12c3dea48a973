/*
 * Reads and writes MetaDto as JSON with Moshi. fromJson walks one object, keeps only the
 * pagination key and skips every other key, so pagination stays null when the key is absent.
 * toJson always writes an object with that single key.
 */
package id.belvotra.chatapi.data.dto.pagination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetaDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetaDto>() {
    /**
     * selectName returns 0 for pagination and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pagination")

    private val paginationAdapter: JsonAdapter<Pagination> =
        moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    override fun fromJson(reader: JsonReader): MetaDto {
        var pagination: Pagination? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key repeats, the later value overwrites the earlier one.
                0 -> pagination = paginationAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MetaDto(
            pagination = pagination
        )
    }

    override fun toJson(writer: JsonWriter, value: MetaDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MetaDto)"
}
