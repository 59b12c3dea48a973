package id.belvotra.social.models.community

import android.support.v4.media.j_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import app.util2.n_2
import app.util2.p_2

class CommunityMemberJoinStatusesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityMemberJoinStatuses>() {
    /**
     * Index 0 is failedUserIds and index 1 is successUserIds in the when below; keep the order in
     * sync.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("failedUserIds", "successUserIds")

    /**
     * One adapter serves both maps because they share the String-to-String type.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            j_2.c(moshi, p_2.d(Map::class.java,
            String::class.java, String::class.java), "failedUserIds",
            "moshi.adapter(Types.newP\u2026tySet(), \"failedUserIds\")")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CommunityMemberJoinStatuses")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): CommunityMemberJoinStatuses {
        // Both start null; a missing key leaves its map null rather than raising an error.
        var failedUserIds: Map<String, String>? = null
        var successUserIds: Map<String, String>? = null
        reader.b()
        // A repeated key overwrites the map read earlier.
        while (reader.v()) {
            when (reader.N0(options)) {
                -1 -> {
                    // Unknown key: skip its name and value
                    reader.P0()
                    reader.Q0()
                }
                0 -> failedUserIds = nullableMapOfStringStringAdapter.fromJson(reader)
                1 -> successUserIds = nullableMapOfStringStringAdapter.fromJson(reader)
            }
        }
        reader.j()
        return CommunityMemberJoinStatuses(
                failedUserIds = failedUserIds,
                successUserIds = successUserIds
        )
    }

    override fun toJson(writer: n_2, value_: CommunityMemberJoinStatuses?) {
        // Null values are rejected; the message points to the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.C("failedUserIds")
        nullableMapOfStringStringAdapter.toJson(writer, value_.failedUserIds)
        writer.C("successUserIds")
        nullableMapOfStringStringAdapter.toJson(writer, value_.successUserIds)
        writer.n()
    }
}
