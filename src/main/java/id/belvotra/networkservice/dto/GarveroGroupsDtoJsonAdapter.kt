/*
 * Reads and writes the top-level groups response by passing the meta and result values to the
 * adapters Moshi returns for those nested types. fromJson collects both values in any key order
 * and ignores keys it does not recognise. It builds the object only after the closing brace.
 * toJson writes the two keys back in a fixed order.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [GarveroGroupsDto]
 */
class GarveroGroupsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GarveroGroupsDto>() {
    /**
     * These positions are the indexes that selectName returns, so 0 is meta and 1 is result. Any
     * reordering here must be matched in the when branches below.
     */
    val options: JsonReader.Options = JsonReader.Options.of("meta", "result")

    val metaAdapter: JsonAdapter<GarveroGroupsDto.Meta> =
        moshi.adapter(GarveroGroupsDto.Meta::class.java, emptySet(), "meta")

    val resultAdapter: JsonAdapter<GarveroGroupsDto.Result> =
        moshi.adapter(GarveroGroupsDto.Result::class.java, emptySet(), "result")

    override fun toString(): String = "GeneratedJsonAdapter(${GarveroGroupsDto::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): GarveroGroupsDto {
        var meta: GarveroGroupsDto.Meta? = null
        var result: GarveroGroupsDto.Result? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
                1 -> result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and that throws here. An explicit JSON
        // null was already rejected inside the loop. If a key repeats, the last value read wins.
        return GarveroGroupsDto(
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
            result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GarveroGroupsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
