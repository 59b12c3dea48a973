/*
 * Reads and writes the reward detail wrapper. It hands the whole nested body to a Moshi adapter
 * for RewardDetailBodyDto and checks only that reward is present and non-null.
 */
package id.belvotra.xmapanpoint.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import id.belvotra.xmapanpoint.data.dto.RewardDetailDto.RewardDetailBodyDto

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class RewardDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RewardDetailDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("reward")

    private val rewardAdapter: JsonAdapter<RewardDetailBodyDto> =
            moshi.adapter(RewardDetailBodyDto::class.java, emptySet(), "reward")

    override fun fromJson(reader: JsonReader): RewardDetailDto {
        reader.beginObject()

        var reward: RewardDetailBodyDto? = null

        while (reader.hasNext()) {
            // Keys other than reward are skipped along with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If the reward key appears twice, the later value overwrites the earlier one.
                0 -> reward = rewardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reward", "reward", reader)

            }
        }
        reader.endObject()
        // A missing reward throws only after the object is closed, and the error names both the
        // property and its JSON key.
        return RewardDetailDto(
                reward ?: throw Util.missingProperty("reward", "reward", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RewardDetailDto?) {
        // A null value is rejected here; callers that want null output must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reward")
        rewardAdapter.toJson(writer, value.reward)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RewardDetailDto)"
}
