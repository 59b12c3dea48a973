/*
 * Converts PostTitle to and from a JSON object with the keys users, reactionCount and
 * reactionType. Each value is delegated to an adapter obtained from the Moshi instance at
 * construction. fromJson matches keys through a JsonReader.Options table, skips unknown keys and
 * requires reactionCount. toJson writes all three keys in a fixed order. The transient
 * nonNameTexts field is neither read nor written.
 */
package id.belvotra.social.models.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import id.belvotra.leaderprofiledata.data.dto.briteria.LeaderIdAndName
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PostTitleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostTitle>() {
    /**
     * The key order sets the indexes that selectName returns: 0 for users, 1 for reactionCount and
     * 2 for reactionType.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("users", "reactionCount", "reactionType")

    /**
     * The "users" argument is the field name Moshi reports in errors from this adapter.
     */
    private val nullableArrayOfLeaderIdAndNameAdapter: JsonAdapter<Array<LeaderIdAndName>?> =
        moshi.adapter(Types.arrayOf(LeaderIdAndName::class.java), emptySet(), "users")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "reactionCount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "reactionType")

    override fun toString(): String = "GeneratedJsonAdapter(PostTitle)"

    override fun fromJson(reader: JsonReader): PostTitle {
        var users: Array<LeaderIdAndName>? = null
        // Held as Int? so that a missing key stays distinguishable from 0 until construction.
        var reactionCount: Int? = null
        var reactionType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the payload
                    // are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears more than once, the later value overwrites the earlier one.
                0 -> users = nullableArrayOfLeaderIdAndNameAdapter.fromJson(reader)
                // An explicit JSON null for reactionCount fails here, separately from the key
                // being absent.
                1 -> reactionCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reactionCount",
                    "reactionCount", reader)
                2 -> reactionType = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing reactionCount throws missingProperty, while absent users or reactionType stay
        // null.
        return PostTitle(
            users = users,
            reactionCount = reactionCount ?: throw Util.missingProperty("reactionCount", "reactionCount", reader),
            reactionType = reactionType
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostTitle?) {
        // Accepts only non-null input; nullSafe() wraps this adapter for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("users")
        // Null users or reactionType are handed to the nullable adapters, which write them as
        // null.
        nullableArrayOfLeaderIdAndNameAdapter.toJson(writer, value_.users)
        writer.name("reactionCount")
        intAdapter.toJson(writer, value_.reactionCount)
        writer.name("reactionType")
        nullableStringAdapter.toJson(writer, value_.reactionType)
        writer.endObject()
    }
}
