/*
 * Reads and writes ReferralStatsDto.Stats as a JSON object with four integer keys: "count",
 * "month", "new_this_month" and "year". One Int adapter from Moshi decodes and encodes all four
 * values. While reading, each recognised key clears its own bit in a mask. If every key was seen,
 * the primary constructor builds the object; otherwise a cached reflective constructor receives
 * the mask so unseen fields take their declared defaults. Writing emits all four keys in that
 * fixed order.
 */
package id.belvotra.networkservice.dto.referral

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ReferralStatsDto_StatsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReferralStatsDto.Stats>() {
    /**
     * selectName maps these names to indexes 0 to 3 in this order, and the when branches below
     * depend on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(COUNT, MONTH, NEW_THIS_MONTH, YEAR)

    /**
     * This adapter serves all four fields; COUNT is the property name passed with the lookup.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            COUNT,
        )

    @Volatile
    private var constructorRef: Constructor<ReferralStatsDto.Stats>? = null

    @Suppress("DuplicatedCode")
    override
    fun fromJson(reader: JsonReader): ReferralStatsDto.Stats {
        // These zeros are placeholders: a field that never appears gets the constructor's default
        // through the mask, not this value.
        var count: Int = 0
        var month: Int = 0
        var newThisMonth: Int = 0
        var year: Int = 0
        // A cleared bit marks a property that was read from the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null under any of the four keys is rejected with unexpectedNull
                    // rather than left at zero.
                    count = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("count", COUNT, reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    month = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("month", MONTH, reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    newThisMonth =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "newThisMonth",
                            NEW_THIS_MONTH,
                            reader,
                        )
                    mask = mask and 4.inv()
                }
                3 -> {
                    year = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("year", YEAR, reader)
                    // Bits 1, 2, 4 and 8 belong to count, month, newThisMonth and year; a
                    // duplicate key clears the same bit again and its last value wins.
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all four bits cleared the mask is -1 and not 15 = -16. For example, if only "count"
        // and "year" appear, the mask is -1 & ~1 & ~8 = -10, so bits 2 and 4 stay set and the
        // defaults path runs.
        if (mask == -16) {
            return ReferralStatsDto.Stats(
                count = count,
                month = month,
                newThisMonth = newThisMonth,
                year = year,
            )
        }
        // Missing properties fall back to the constructor's defaults.
        val localConstructor: Constructor<ReferralStatsDto.Stats> = constructorRef
            ?: ReferralStatsDto.Stats::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The arguments are the four values in declaration order, then the mask, then null for the
        // marker; with mask -10 the zeros passed for month and newThisMonth are ignored in favour
        // of their defaults.
        return localConstructor.newInstance(count, month, newThisMonth, year, mask, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: ReferralStatsDto.Stats?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is written even when it is zero, so the output always carries all four keys.
        writer.beginObject()
        writer.name(COUNT)
        intAdapter.toJson(writer, value.count)
        writer.name(MONTH)
        intAdapter.toJson(writer, value.month)
        writer.name(NEW_THIS_MONTH)
        intAdapter.toJson(writer, value.newThisMonth)
        writer.name(YEAR)
        intAdapter.toJson(writer, value.year)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReferralStatsDto.Stats)"

    private companion object {
        const val COUNT = "count"
        const val MONTH = "month"
        const val NEW_THIS_MONTH = "new_this_month"
        const val YEAR = "year"
    }
}
