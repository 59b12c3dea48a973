/*
 * Converts the transaction-count object between JSON and TalleRen by mapping the four snake_case
 * keys to the trx, prevTrx, trxAmount and prevTrxAmount properties. fromJson walks the object key
 * by key and holds each value in a nullable local. It builds the result only after the object
 * closes, so the keys may arrive in any order. toJson writes the same four keys back in a fixed
 * order through the same two delegate adapters.
 */
package id.belvotra.pribetix.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

/**
 * Reads and writes TalleRen. All four counts are required and non-null: a JSON null or a missing
 * key throws rather than defaulting to zero.
 */
internal class TalleRenJsonAdapter(moshi: Moshi) : JsonAdapter<TalleRen>() {

    /**
     * The index order here is what the when branches in fromJson match on, so 0 is transactions
     * and 3 is previous_transactions_amount; reordering these names would silently swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "transactions", "previous_transactions", "transactions_amount",
        "previous_transactions_amount"
    )

    /**
     * The counts use Int while the two amounts use Long, so a value such as 3000000000 fits in
     * trxAmount or prevTrxAmount but not in trx.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "trx")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(),
            "trxAmount")

    override fun fromJson(reader: JsonReader): TalleRen {
        reader.beginObject()

        var trx: Int? = null
        var prevTrx: Int? = null
        var trxAmount: Long? = null
        var prevTrxAmount: Long? = null
        // If a key appears twice, the later value overwrites the earlier one, because nothing
        // checks for duplicates.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> trx = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "trx",
                        "transactions", reader
                    )

                1 -> prevTrx = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "prevTrx",
                        "previous_transactions", reader
                    )

                2 -> trxAmount = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "trxAmount",
                        "transactions_amount", reader
                    )

                3 -> prevTrxAmount = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "prevTrxAmount",
                        "previous_transactions_amount", reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught only here, after endObject, so an object like {"transactions":1}
        // is read to its end before it fails on previous_transactions.
        return TalleRen(
            trx = trx ?: throw Util.missingProperty("trx", "transactions",
                reader),
            prevTrx = prevTrx ?: throw Util.missingProperty(
                "prevTrx", "previous_transactions", reader
            ),
            trxAmount = trxAmount ?: throw Util.missingProperty(
                "trxAmount", "transactions_amount", reader
            ),
            prevTrxAmount = prevTrxAmount ?: throw Util.missingProperty(
                "prevTrxAmount", "previous_transactions_amount", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: TalleRen?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactions")
        intAdapter.toJson(writer, value.trx)
        writer.name("previous_transactions")
        intAdapter.toJson(writer, value.prevTrx)
        writer.name("transactions_amount")
        longAdapter.toJson(writer, value.trxAmount)
        writer.name("previous_transactions_amount")
        longAdapter.toJson(writer, value.prevTrxAmount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TalleRen)"
}
