/*
 * Converts FollowerFollowingInfo to and from a JSON object with followerCount and followingCount
 * keys, using one shared Int adapter. fromJson loops over the object's names and fills nullable
 * locals. It builds the result only once both values are present. toJson writes both keys in a
 * fixed order.
 */
package id.belvotra.social.models.leaders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FollowerFollowingInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FollowerFollowingInfo>() {

    /**
     * selectName returns the position in this list: 0 for followerCount, 1 for followingCount, and
     * -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("followerCount",
        "followingCount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "followerCount")

    override fun fromJson(reader: JsonReader): FollowerFollowingInfo {
        var followerCount: Int? = null
        var followingCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, and a repeated key overwrites the earlier
                // value.
                0 -> followerCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followerCount", "followerCount", reader)
                1 -> followingCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followingCount", "followingCount", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty here, after the whole object has been
        // consumed.
        return FollowerFollowingInfo(
            followerCount = followerCount ?: throw Util.missingProperty("followerCount", "followerCount", reader),
            followingCount = followingCount ?: throw Util.missingProperty("followingCount", "followingCount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FollowerFollowingInfo?) {
        // Null input throws; callers must wrap the adapter with nullSafe to write null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("followerCount")
        intAdapter.toJson(writer, value_.followerCount)
        writer.name("followingCount")
        intAdapter.toJson(writer, value_.followingCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FollowerFollowingInfo)"
}
