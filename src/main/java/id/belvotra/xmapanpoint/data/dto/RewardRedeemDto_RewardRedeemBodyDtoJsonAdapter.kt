/*
 * Converts the twelve-field redemption body between JSON and RewardRedeemBodyDto. fromJson matches
 * each key against a fixed option list and decodes the value through a shared String or Int
 * adapter into a nullable local. Only after the object closes does it build the data class,
 * failing for any field still unset. toJson writes every field back under the same snake_case
 * keys, in a fixed order, with the same two adapters.
 */
package id.belvotra.xmapanpoint.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardRedeemDto_RewardRedeemBodyDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardRedeemDto.RewardRedeemBodyDto>() {
    /**
     * Order matters here: selectName returns a position in this list, so "id" gives 0 and
     * "updated_at" gives 11, and each index must match the when branch that stores it. Adding a
     * key means appending it here and adding both a branch and a toJson entry.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "redemption_number",
        "reward_name",
        "reward_image",
        "share_redemption_image",
        "share_redemption_text",
        "redemption_sla",
        "point_redeemed",
        "redeem_time",
        "status",
        "note",
        "updated_at"
    )
    /**
     * One String adapter serves all eight text fields; the trailing name only labels the lookup in
     * Moshi's error reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * One primitive int adapter serves the four numeric fields; a non-integral value or one beyond
     * Int range fails to parse instead of being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "redemptionSla")

    override fun fromJson(reader: JsonReader): RewardRedeemDto.RewardRedeemBodyDto {
        // These locals start null so that, after the loop, null can only mean the key never
        // arrived, because every branch throws on a JSON null.
        var id: String? = null
        var redemptionNumber: String? = null
        var rewardName: String? = null
        var rewardImage: String? = null
        var shareRedemptionImage: String? = null
        var shareRedemptionText: String? = null
        var redemptionSla: Int? = null
        var pointRedeemed: Int? = null
        var redeemTime: Int? = null
        var status: String? = null
        var note: String? = null
        var updatedAt: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value, so extra fields are
            // tolerated; a repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> redemptionNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redemptionNumber", "redemption_number", reader)
                2 -> rewardName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardName", "reward_name", reader)
                3 -> rewardImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardImage", "reward_image", reader)
                4 -> shareRedemptionImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareRedemptionImage", "share_redemption_image", reader)
                5 -> shareRedemptionText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareRedemptionText", "share_redemption_text", reader)
                // For example, "redemption_sla": null throws here, naming both redemptionSla and
                // redemption_sla, before the rest of the object is read.
                6 -> redemptionSla = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redemptionSla", "redemption_sla", reader)
                7 -> pointRedeemed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointRedeemed", "point_redeemed", reader)
                8 -> redeemTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redeemTime", "redeem_time", reader)
                9 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                10 -> note = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note", "note", reader)
                11 -> updatedAt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are checked in declaration order, so an object lacking both note and id
        // reports id.
        return RewardRedeemDto.RewardRedeemBodyDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            redemptionNumber = redemptionNumber ?: throw Util.missingProperty("redemptionNumber", "redemption_number", reader),
            rewardName = rewardName ?: throw Util.missingProperty("rewardName", "reward_name", reader),
            rewardImage = rewardImage ?: throw Util.missingProperty("rewardImage", "reward_image", reader),
            shareRedemptionImage = shareRedemptionImage ?: throw Util.missingProperty("shareRedemptionImage", "share_redemption_image", reader),
            shareRedemptionText = shareRedemptionText ?: throw Util.missingProperty("shareRedemptionText", "share_redemption_text", reader),
            redemptionSla = redemptionSla ?: throw Util.missingProperty("redemptionSla", "redemption_sla", reader),
            pointRedeemed = pointRedeemed ?: throw Util.missingProperty("pointRedeemed", "point_redeemed", reader),
            redeemTime = redeemTime ?: throw Util.missingProperty("redeemTime", "redeem_time", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            note = note ?: throw Util.missingProperty("note", "note", reader),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RewardRedeemDto.RewardRedeemBodyDto?) {
        // Null input is rejected; wrap the adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order and none is ever left out, since every property is
        // non-null.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("redemption_number")
        stringAdapter.toJson(writer, value.redemptionNumber)
        writer.name("reward_name")
        stringAdapter.toJson(writer, value.rewardName)
        writer.name("reward_image")
        stringAdapter.toJson(writer, value.rewardImage)
        writer.name("share_redemption_image")
        stringAdapter.toJson(writer, value.shareRedemptionImage)
        writer.name("share_redemption_text")
        stringAdapter.toJson(writer, value.shareRedemptionText)
        writer.name("redemption_sla")
        intAdapter.toJson(writer, value.redemptionSla)
        writer.name("point_redeemed")
        intAdapter.toJson(writer, value.pointRedeemed)
        writer.name("redeem_time")
        intAdapter.toJson(writer, value.redeemTime)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("note")
        stringAdapter.toJson(writer, value.note)
        writer.name("updated_at")
        intAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RewardRedeemDto.RewardRedeemBodyDto)"
}
