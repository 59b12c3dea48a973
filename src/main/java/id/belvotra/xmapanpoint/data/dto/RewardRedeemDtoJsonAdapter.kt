/*
 * Reads and writes the outer redemption wrapper with Moshi and hands the nested object to the
 * adapter Moshi finds for RewardRedeemBodyDto. fromJson scans the object's keys, keeps only
 * "redemption", skips the rest, and fails if that key never appeared. toJson writes that single
 * key.
 */
package id.belvotra.xmapanpoint.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardRedeemDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardRedeemDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("redemption")
    private val redemptionAdapter: JsonAdapter<RewardRedeemDto.RewardRedeemBodyDto> =
        moshi.adapter<RewardRedeemDto.RewardRedeemBodyDto>(RewardRedeemDto.RewardRedeemBodyDto::class.java, emptySet(), "redemption")

    override fun fromJson(reader: JsonReader): RewardRedeemDto {
        var redemption: RewardRedeemDto.RewardRedeemBodyDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails right here, while an absent key fails only after the whole
                // object has been read; if the key repeats, the last value wins.
                0 -> redemption = redemptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redemption", "redemption", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RewardRedeemDto(
            redemption = redemption ?: throw Util.missingProperty("redemption", "redemption", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RewardRedeemDto?) {
        // Null is rejected instead of being written as JSON null; callers who need that should
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("redemption")
        redemptionAdapter.toJson(writer, value.redemption)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RewardRedeemDto)"
}
