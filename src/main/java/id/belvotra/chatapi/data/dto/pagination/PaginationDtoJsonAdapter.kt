/*
 * Reads and writes PaginationDto as JSON with Moshi, handing the nested meta object to the MetaDto
 * adapter that Moshi supplies, so parsing goes from meta down to pagination. fromJson keeps only
 * the meta key and ignores the others, so metaDto stays null when meta is absent. toJson always
 * writes an object holding just meta.
 */
package id.belvotra.chatapi.data.dto.pagination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaginationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaginationDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("meta")

    private val metaDtoAdapter: JsonAdapter<MetaDto> =
        moshi.adapter(MetaDto::class.java, emptySet(), "metaDto")

    override fun fromJson(reader: JsonReader): PaginationDto {
        var metaDto: MetaDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Option index 0 is meta, and -1 marks any unlisted key.
            when (reader.selectName(options)) {
                0 -> metaDto = metaDtoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // Skipping the value as well means unknown nested objects are never parsed.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaginationDto(
            metaDto = metaDto
        )
    }

    override fun toJson(writer: JsonWriter, value: PaginationDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        metaDtoAdapter.toJson(writer, value.metaDto)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaginationDto)"
}
