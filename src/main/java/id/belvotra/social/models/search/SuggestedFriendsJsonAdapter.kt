/*
 * Reads and writes SuggestedFriends as a JSON object with a single "result" key, passing that
 * value to the FollowRecommendations adapter obtained from Moshi. fromJson ignores other keys and
 * fails when "result" is missing or JSON null. toJson rejects a null value and writes just
 * "result".
 */
package id.belvotra.social.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SuggestedFriendsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuggestedFriends>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val followRecommendationsAdapter: JsonAdapter<FollowRecommendations> =
        moshi.adapter(FollowRecommendations::class.java, emptySet(), "result")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): SuggestedFriends {
        var result_: FollowRecommendations? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "result" fails at once instead of being stored as null.
                0 -> result_ = followRecommendationsAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("result", "result", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the reader would be left
                    // mid-entry.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {} the loop never assigns result_, so missingProperty is thrown.
        return SuggestedFriends(
            result = result_ ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SuggestedFriends?) {
        // Writing JSON null needs nullSafe(); this adapter itself throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        followRecommendationsAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SuggestedFriends").append(')')
    }
}
