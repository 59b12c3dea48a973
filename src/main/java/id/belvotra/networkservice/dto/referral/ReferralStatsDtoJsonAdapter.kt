/*
 * Converts ReferralStatsDto to and from a JSON object whose only recognised key, "result", holds
 * the nested stats, which go through the Stats adapter obtained from Moshi at construction. While
 * reading, a bitmask records whether "result" appeared. If it did, the primary constructor builds
 * the object. Otherwise a reflectively found defaults constructor, cached after its first lookup,
 * fills in the declared default for stats.
 */
package id.belvotra.networkservice.dto.referral

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ReferralStatsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReferralStatsDto>() {
    /**
     * selectName returns index 0 for "result" and -1 for any other name, which the when branches
     * below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(RESULT)

    private val statsAdapter: JsonAdapter<ReferralStatsDto.Stats> =
        moshi.adapter(
            ReferralStatsDto.Stats::class.java,
            emptySet(),
            STATS,
        )

    /**
     * Holds the defaults constructor after the first lookup so later reads skip the reflection;
     * volatile makes a stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ReferralStatsDto>? = null

    override fun fromJson(reader: JsonReader): ReferralStatsDto {
        var resultStats: ReferralStatsDto.Stats? = null
        // A cleared bit marks a property that was read from the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    resultStats = statsAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2; a repeated "result" key overwrites
                    // resultStats and leaves the mask at -2.
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so "result" was present and no default is needed, even if
        // its value decoded to null.
        if (mask == -2) {
            return ReferralStatsDto(
                stats = resultStats,
            )
        }
        // Missing properties fall back to the constructor's defaults.
        val localConstructor: Constructor<ReferralStatsDto> = constructorRef
            ?: ReferralStatsDto::class.java.getDeclaredConstructor(
                ReferralStatsDto.Stats::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // A still-set bit 0 tells the constructor to ignore the passed null and use the declared
        // default for stats; the trailing null fills the marker parameter.
        return localConstructor.newInstance(resultStats, mask, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: ReferralStatsDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name(RESULT)
        statsAdapter.toJson(writer, value.stats)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReferralStatsDto)"

    private companion object {
        const val RESULT = "result"
        const val STATS = "stats"
    }
}
