/*
 * Converts LeaderCommunityConnectionStatus to and from a JSON object. fromJson reads the keys into
 * nullable locals and builds the object only after the JSON object closes, so a missing field is
 * caught at the end. toJson writes both fields in a fixed order through one shared Boolean
 * adapter.
 */
package id.belvotra.social.models.community

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LeaderCommunityConnectionStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LeaderCommunityConnectionStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "canJoin", "isAMember",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
    emptySet(), "canJoin")

    override fun fromJson(reader: JsonReader): LeaderCommunityConnectionStatus {
        var canJoin: Boolean? = null
        var isAMember: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index into options (0 for canJoin, 1 for isAMember) or -1 for
            // any other key.
            when (reader.selectName(options)) {
                // A JSON null fails at once. A repeated key overwrites the earlier value.
                0 -> canJoin = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("canJoin", "canJoin", reader)
                1 -> isAMember = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isAMember", "isAMember", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value lets extra fields pass without breaking
                    // the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws here. For example,
        // {"canJoin":true} fails on isAMember.
        return LeaderCommunityConnectionStatus(
            canJoin = canJoin ?: throw Util.missingProperty("canJoin", "canJoin", reader),
            isAMember = isAMember ?: throw Util.missingProperty("isAMember", "isAMember", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LeaderCommunityConnectionStatus?) {
        // Null input is rejected. nullSafe() wraps the adapter so that null is written as JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("canJoin")
        booleanAdapter.toJson(writer, value_.canJoin)
        writer.name("isAMember")
        booleanAdapter.toJson(writer, value_.isAMember)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LeaderCommunityConnectionStatus)"
}
