package id.belvotra.social.models.community

import android.support.v4.media.j_2
import com.google.firebase.firestore.remote.o_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import app.util2.n_2
import app.util2.p_2
import fc.c_2

class CommunityMemberJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityMember>() {
    /**
     * Option order gives communityId index 0 and userIds index 1 in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("communityId", "userIds")

    private val stringAdapter: JsonAdapter<String> = o_2.c(moshi, String::class.java,
            "communityId", "moshi.adapter(String::cl\u2026t(),\n      \"communityId\")")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            j_2.c(moshi, p_2.d(List::class.java,
            String::class.java), "userIds", "moshi.adapter(Types.newP\u2026tySet(),\n      \"userIds\")")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CommunityMember").append(')')
    }

    override fun fromJson(reader: JsonReader): CommunityMember {
        // Nullable locals let the code detect keys that never appear.
        var communityId: String? = null
        var userIds: List<String>? = null
        reader.b()
        // A repeated key overwrites the value read earlier.
        while (reader.v()) {
            when (reader.N0(options)) {
                -1 -> {
                    // Unknown key: skip its name and value
                    reader.P0()
                    reader.Q0()
                }
                0 -> {
                    communityId = stringAdapter.fromJson(reader)
                    // A null result for this required field is rejected at once, before the object
                    // ends.
                    if (communityId == null) {
                        throw c_2.n("communityId", "communityId", reader)
                    }
                }
                1 -> {
                    userIds = listOfStringAdapter.fromJson(reader)
                    // An empty list is accepted; only a null result is rejected.
                    if (userIds == null) {
                        throw c_2.n("userIds", "userIds", reader)
                    }
                }
            }
        }
        reader.j()
        // A field still null here means its key was absent, and both fields are required.
        if (communityId == null) {
            throw c_2.h("communityId", "communityId", reader)
        }
        if (userIds == null) {
            throw c_2.h("userIds", "userIds", reader)
        }
        return CommunityMember(
                communityId = communityId,
                userIds = userIds
        )
    }

    override fun toJson(writer: n_2, value_: CommunityMember?) {
        // Null values are rejected; the message points to the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.C("communityId")
        stringAdapter.toJson(writer, value_.communityId)
        writer.C("userIds")
        listOfStringAdapter.toJson(writer, value_.userIds)
        writer.n()
    }
}
