/*
 * Reads and writes CommunityMemberJoinStatuses as a JSON object whose two keys each hold a map of
 * string to string. fromJson fills whichever known keys appear and skips the rest; toJson writes
 * both keys in a fixed order. Neither key is required, so unlike the CommunityMember reader an
 * empty object {} yields two null maps rather than an error.
 */
package id.belvotra.social.models.community

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class CommunityMemberJoinStatusesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityMemberJoinStatuses>() {
    /**
     * Position 0 is failedUserIds and 1 is successUserIds, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("failedUserIds", "successUserIds")

    /**
     * A single map adapter is reused for both fields because they share the type Map<String,
     * String>?.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java), emptySet(), "failedUserIds")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CommunityMemberJoinStatuses")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): CommunityMemberJoinStatuses {
        var failedUserIds: Map<String, String>? = null
        var successUserIds: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> failedUserIds = nullableMapOfStringStringAdapter.fromJson(reader)
                1 -> successUserIds = nullableMapOfStringStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CommunityMemberJoinStatuses(
                failedUserIds = failedUserIds,
                successUserIds = successUserIds
        )
    }

    /**
     * For a null map, whether the key is written with null or left out depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CommunityMemberJoinStatuses?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("failedUserIds")
        nullableMapOfStringStringAdapter.toJson(writer, value_.failedUserIds)
        writer.name("successUserIds")
        nullableMapOfStringStringAdapter.toJson(writer, value_.successUserIds)
        writer.endObject()
    }
}
