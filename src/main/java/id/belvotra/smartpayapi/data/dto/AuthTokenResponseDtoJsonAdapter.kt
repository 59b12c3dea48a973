/*
 * Converts AuthTokenResponseDto to and from a JSON object with auth_token, callback_url and
 * message keys, all read and written through one shared String adapter. fromJson skips unknown
 * keys and tracks which known keys appeared in a bit mask. It then either calls the plain
 * constructor or a cached reflective one that applies defaults for the missing fields.
 */
package id.belvotra.smartpayapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthTokenResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthTokenResponseDto>() {
    /**
     * Index order here fixes the selectName results 0, 1 and 2 handled below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "auth_token", "callback_url", "message",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "authToken")

    @Volatile
    private var constructorRef: Constructor<AuthTokenResponseDto>? = null

    override fun fromJson(reader: JsonReader): AuthTokenResponseDto {
        var authToken: String? = null
        var callbackUrl: String? = null
        var message: String? = null
        // Bit 0 is auth_token, bit 1 callback_url and bit 2 message; a set bit marks an absent
        // field.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // auth_token
                authToken = stringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
                // callback_url
                callbackUrl = stringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffd.toInt()
            }
            2 -> {
                // message
                message = stringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffb.toInt()
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // All three low bits cleared means every key appeared. For example, a body with only
        // auth_token and message gives 0xfffffffa, which falls through with bit 1 still set, so
        // callbackUrl is defaulted.
        if (mask0 == 0xfffffff8.toInt()) {
            return AuthTokenResponseDto(
                authToken = authToken,
                callbackUrl = callbackUrl,
                message = message
            )
        }
        // The parameter list must match the three String fields plus the mask and the marker, or
        // the lookup throws.
        val localConstructor: Constructor<AuthTokenResponseDto> =
                this.constructorRef
                ?: AuthTokenResponseDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            authToken,
            callbackUrl,
            message,
            mask0,
            null
        )
    }

    /**
     * Every key is written, including null values, which are left to the writer's own null
     * handling.
     */
    override fun toJson(writer: JsonWriter, value_: AuthTokenResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auth_token")
        stringAdapter.toJson(writer, value_.authToken)
        writer.name("callback_url")
        stringAdapter.toJson(writer, value_.callbackUrl)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthTokenResponseDto)"
}
