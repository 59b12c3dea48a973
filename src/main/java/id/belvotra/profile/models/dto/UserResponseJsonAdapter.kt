/*
 * Reads and writes UserResponse JSON, delegating the payload object to Moshi's LeaderResponse
 * adapter. The payload field is mandatory, so fromJson throws on an explicit null as well as on a
 * missing key.
 */
package id.belvotra.profile.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import id.belvotra.leaderprofiledata.data.dto.leader.LeaderResponse
import java.io.IOException

class UserResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UserResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payload")

    private val leaderResponseAdapter: JsonAdapter<LeaderResponse> = moshi.adapter(LeaderResponse::class.java, emptySet(), "payload")

    override fun fromJson(reader: JsonReader): UserResponse {
        reader.beginObject()
        var payload: LeaderResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit "payload": null fails at this point with an unexpected-null error.
                0 -> payload = this.leaderResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("payload", "payload", reader)
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Payload is still null here only when the key never appeared, for example in {} or
        // {"other":1}, which raises a missing-property error.
        return UserResponse(
                payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UserResponse?) {
        if (value_ == null) {
            // A null value is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payload")
        this.leaderResponseAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserResponse)"
}
