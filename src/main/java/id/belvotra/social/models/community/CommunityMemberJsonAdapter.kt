/*
 * Reads and writes CommunityMember as a JSON object with a communityId string and a userIds array
 * of strings. Unlike the other adapters here, both keys are required: fromJson fails as soon as
 * either value is JSON null, and it also fails after the object closes if either key never
 * appeared. toJson writes the two keys in the same order as the option list.
 */
package id.belvotra.social.models.community

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CommunityMemberJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityMember>() {
    /**
     * selectName yields 0 for communityId and 1 for userIds; any other key gives -1.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("communityId", "userIds")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "communityId")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "userIds")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CommunityMember").append(')')
    }

    override fun fromJson(reader: JsonReader): CommunityMember {
        var communityId: String? = null
        var userIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                // The null check on each key catches an explicit null right away, and the error
                // carries the reader's current path.
                0 -> {
                    communityId = stringAdapter.fromJson(reader)
                    if (communityId == null) {
                        throw Util.unexpectedNull("communityId", "communityId", reader)
                    }
                }
                1 -> {
                    userIds = listOfStringAdapter.fromJson(reader)
                    if (userIds == null) {
                        throw Util.unexpectedNull("userIds", "userIds", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so a key absent from the input is reported as
        // missing rather than null; for example, {"communityId":"c1"} fails here on userIds.
        if (communityId == null) {
            throw Util.missingProperty("communityId", "communityId", reader)
        }
        if (userIds == null) {
            throw Util.missingProperty("userIds", "userIds", reader)
        }
        return CommunityMember(
                communityId = communityId,
                userIds = userIds
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunityMember?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("communityId")
        stringAdapter.toJson(writer, value_.communityId)
        writer.name("userIds")
        listOfStringAdapter.toJson(writer, value_.userIds)
        writer.endObject()
    }
}
