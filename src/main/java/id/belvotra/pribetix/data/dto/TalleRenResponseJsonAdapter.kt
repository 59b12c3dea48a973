/*
 * Unwraps the response envelope whose only recognised key, transaction_summary, holds the TalleRen
 * object, and wraps it again on output. The inner object is parsed by whatever TalleRen adapter
 * the Moshi instance returns, so that adapter's required-field rules apply inside. This adapter
 * only enforces that the outer key is present and non-null. Any other keys at this level are
 * skipped.
 */
package id.belvotra.pribetix.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

/**
 * Reads and writes TalleRenResponse. Its single key is required and may not be null.
 */
internal class TalleRenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TalleRenResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("transaction_summary")

    /**
     * Fetched once at construction and reused for every read and write, so the nested adapter
     * lookup is not repeated on each call.
     */
    private val talleRenAdapter: JsonAdapter<TalleRen> =
        moshi.adapter(TalleRen::class.java, emptySet(), "talleRen")

    override fun fromJson(reader: JsonReader): TalleRenResponse {
        reader.beginObject()

        var talleRen: TalleRen? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> talleRen = talleRenAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "talleRen",
                        "transaction_summary", reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with talleRen still null and throws a
        // missing-property error.
        return TalleRenResponse(
            talleRen = talleRen ?: throw Util.missingProperty(
                "talleRen", "transaction_summary", reader
            )
        )
    }

    /**
     * Like the TalleRen adapter, a null value throws instead of being written.
     */
    override fun toJson(writer: JsonWriter, value: TalleRenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transaction_summary")
        talleRenAdapter.toJson(writer, value.talleRen)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TalleRenResponse)"
}
