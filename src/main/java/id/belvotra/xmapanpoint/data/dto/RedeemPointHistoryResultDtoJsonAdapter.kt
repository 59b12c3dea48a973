/*
 * Converts RedeemPointHistoryResultDto to and from JSON, using Moshi adapters for the nested meta
 * object and the history list. fromJson walks the object's keys once and records in a bit mask
 * whether the optional list appeared. It then builds the result through either the plain
 * constructor or a reflective defaults constructor that is cached in constructorRef. toJson writes
 * both keys in a fixed order.
 */
package id.belvotra.xmapanpoint.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RedeemPointHistoryResultDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RedeemPointHistoryResultDto>() {
    /**
     * Positions in this list set the indexes that selectName returns: 0 for meta and 1 for
     * redemption_history.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meta", "redemption_history")

    private val metaAdapter: JsonAdapter<RedeemPointHistoryMetaDto> =
            moshi.adapter(RedeemPointHistoryMetaDto::class.java, emptySet(), "meta")

    private val redemptionHistoryAdapter: JsonAdapter<List<RedeemPointHistoryDto>?> =
            moshi.adapter(Types.newParameterizedType(
        List::class.java, RedeemPointHistoryDto::class.java), emptySet(), "redemptionHistory")

    /**
     * Looked up on first use and reused after that; volatile so other threads see the stored
     * reference.
     */
    @Volatile
    private var constructorRef: Constructor<RedeemPointHistoryResultDto>? = null

    override fun fromJson(reader: JsonReader): RedeemPointHistoryResultDto {
        reader.beginObject()

        var meta: RedeemPointHistoryMetaDto? = null
        var redemptionHistory: List<RedeemPointHistoryDto>? = null

        // Bit 1 stays set while redemption_history is absent, so its default value is used
        var mask: Int = -1

        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values, so extra fields do not
            // fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for meta fails here, while a missing meta key fails only
                // after the loop.
                0 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
                1 -> {
                    redemptionHistory = redemptionHistoryAdapter.fromJson(reader)
                    // An explicit null for redemption_history still counts as present and clears
                    // the bit.
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()

        // When the key was present, the mask is -1 with bit 1 cleared, which is -3. Every argument
        // is then known and the plain constructor is enough.
        if (mask == 0xfffffffd.toInt()) {
            return RedeemPointHistoryResultDto(meta ?: throw Util.missingProperty("meta",
                    "meta", reader), redemptionHistory)
        }
        // Otherwise the mask stays -1 and is passed to the defaults constructor, so the list takes
        // its declared default; the trailing null fills the marker parameter.
        val constructor = this.constructorRef
                ?: RedeemPointHistoryResultDto::class.java.getDeclaredConstructor(
                RedeemPointHistoryMetaDto::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return constructor.newInstance(meta ?: throw Util.missingProperty("meta",
                "meta", reader), redemptionHistory, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: RedeemPointHistoryResultDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.name("redemption_history")
        redemptionHistoryAdapter.toJson(writer, value.redemptionHistory)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RedeemPointHistoryResultDto)"
}
