/*
 * Reads and writes ThirdPartyUrlResponse as JSON, mapping the keys message, auth_token and
 * callback_url to its three fields. fromJson walks the object once, matches each key against
 * options by index and routes every value through the one shared stringAdapter. toJson writes the
 * same three keys in a fixed order. The class declares no defaults, so the object is built
 * straight from its constructor, with no mask.
 */
package id.belvotra.mapansdkv2api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class ThirdPartyUrlResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThirdPartyUrlResponse>() {

    /**
     * Index order must match the when branches in fromJson: 0 is message, 1 is auth_token and 2 is
     * callback_url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message", "auth_token", "callback_url"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), 
        "message"
    )

    override fun fromJson(reader: JsonReader): ThirdPartyUrlResponse? {
        reader.beginObject()

        // A key that never appears leaves its field null; a key that repeats overwrites the
        // earlier value.
        var message: String? = null
        var authToken: String? = null
        var callbackUrl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader)
                1 -> authToken = stringAdapter.fromJson(reader)
                2 -> callbackUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    // On -1 no option matched and the name is still unread, so it is consumed
                    // before its value is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ThirdPartyUrlResponse(
            message = message,
            authToken = authToken,
            callbackUrl = callbackUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: ThirdPartyUrlResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("auth_token")
        stringAdapter.toJson(writer, value.authToken)
        writer.name("callback_url")
        stringAdapter.toJson(writer, value.callbackUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ThirdPartyUrlResponse)"
    }
}
