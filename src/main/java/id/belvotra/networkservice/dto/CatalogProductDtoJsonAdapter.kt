/*
 * Reads and writes CatalogProductDto for Moshi by delegating its two nested objects to adapters
 * looked up from the Moshi instance. fromJson keeps each value in a local until endObject. It
 * builds the DTO only once both keys have been seen.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import id.belvotra.networkservice.dto.CatalogProductDto.Result
import id.belvotra.networkservice.dto.CatalogProductDto.Result.Meta

class CatalogProductDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CatalogProductDto>() {

    /**
     * selectName gives 0 for "result", 1 for "meta" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "result",
        "meta"
    )

    private val resultAdapter: JsonAdapter<Result> =
        moshi.adapter(
            Result::class.java, emptySet(),
            "result"
        )
    private val metaAdapter: JsonAdapter<Meta> =
        moshi.adapter(Meta::class.java, emptySet(), "meta")

    override fun toString(): String {
        return "GeneratedJsonAdapter(CatalogProductDto)"
    }

    override fun fromJson(reader: JsonReader): CatalogProductDto {
        var result: Result? = null
        var meta: Meta? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null fails here at once with unexpectedNull. If the key appears
                // twice, the later value replaces the earlier one.
                0 -> result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "result", "result", reader
                )

                1 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "meta", "meta", reader
                )
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null. That is reported as a missing property
        // only after the whole object has been consumed.
        return CatalogProductDto(
            result = result ?: throw Util.missingProperty("result", "result", reader),
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    /**
     * Output always has both keys, in the order result then meta.
     */
    override fun toJson(writer: JsonWriter, value: CatalogProductDto?) {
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
