/*
 * Reads and writes the top-level catalog product JSON object. Its "result" and "meta" members are
 * passed to nested adapters taken from the Moshi instance given to the constructor. fromJson walks
 * the object once, keeps each known member in a local variable and skips unknown members. It
 * builds a CatalogProductDto only after the closing brace, so both members must be present and
 * neither may be JSON null. toJson writes the two members in a fixed order and rejects a null
 * value.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import id.belvotra.catalogapi.data.dto.CatalogProductDto.Result

class CatalogProductDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogProductDto>() {
    /**
     * The order of the names matters: selectName returns 0 for "result" and 1 for "meta", and
     * those numbers are the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "meta")

    /**
     * Both nested adapters are fetched once here and reused on every call. The empty set means the
     * fetch uses no qualifier annotations.
     */
    private val resultAdapter: JsonAdapter<Result> = moshi.adapter(
        Result::class.java,
        emptySet(), "result"
    )

    private val metaAdapter: JsonAdapter<Result.Meta> = moshi.adapter(
        Result.Meta::class.java,
        emptySet(), "meta"
    )

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CatalogProductDto").append(')')
    }

    override fun fromJson(reader: JsonReader): CatalogProductDto {
        var result: Result? = null
        var meta: Result.Meta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
                        "result", reader)
                1 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing members are checked only after the object ends, so input with only a "result"
        // member reads fully and then fails here on "meta".
        return CatalogProductDto(
            result = result ?: throw Util.missingProperty("result", "result", reader),
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CatalogProductDto?) {
        // A null value cannot be written as an object; a caller that needs to write null must wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
