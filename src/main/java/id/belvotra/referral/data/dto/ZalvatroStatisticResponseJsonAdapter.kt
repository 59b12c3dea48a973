/*
 * Converts between ZalvatroStatisticResponse and JSON objects with count, new_this_month, month
 * and year, all four held as Ints here. fromJson collects each key into a nullable local through
 * one shared int adapter. It builds the object only after the whole JSON object is consumed.
 * toJson writes the same four keys in options order.
 */
package id.belvotra.referral.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ZalvatroStatisticResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZalvatroStatisticResponse>() {
    /**
     * selectName returns the position in this list, so the branch numbers below must keep this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "new_this_month", "month", "year")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")

    override fun toString(): kotlin.String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ZalvatroStatisticResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ZalvatroStatisticResponse {
        var count: Int? = null
        var newThisMonth: Int? = null
        var month: Int? = null
        var year: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the four keys throws unexpectedNull at once, and a key
                // given twice keeps its last value.
                0 -> count =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)

                1 -> newThisMonth =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "newThisMonth", "new_this_month", reader
                    )

                2 -> month =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month", "month", reader)

                3 -> year =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value leaves the reader at the next key, even when an
                    // unknown key holds a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key throws missingProperty, e.g. an object with only count and year fails on
        // newThisMonth, the first missing one checked.
        return ZalvatroStatisticResponse(
            count = count ?: throw Util.missingProperty("count", "count", reader),
            newThisMonth = newThisMonth ?: throw Util.missingProperty("newThisMonth", "new_this_month", reader),
            month = month ?: throw Util.missingProperty("month", "month", reader),
            year = year ?: throw Util.missingProperty("year", "year", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ZalvatroStatisticResponse?) {
        // Null values are refused here, and callers that need null must use the nullSafe wrapper
        // named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("new_this_month")
        intAdapter.toJson(writer, value.newThisMonth)
        writer.name("month")
        intAdapter.toJson(writer, value.month)
        writer.name("year")
        intAdapter.toJson(writer, value.year)
        writer.endObject()
    }
}
