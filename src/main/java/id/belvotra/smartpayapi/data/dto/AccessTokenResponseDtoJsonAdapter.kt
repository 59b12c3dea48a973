/*
 * Reads and writes AccessTokenResponseDto as a JSON object with a single access_token key.
 * fromJson walks the object's keys, keeps the token and records in a bit mask whether the key was
 * seen. It then builds the object either directly or through a cached reflective constructor that
 * fills in defaults. toJson writes the key back unconditionally.
 */
package id.belvotra.smartpayapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccessTokenResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccessTokenResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "access_token",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "accessToken")

    @Volatile
    private var constructorRef: Constructor<AccessTokenResponseDto>? = null

    override fun fromJson(reader: JsonReader): AccessTokenResponseDto {
        var accessToken: String? = null
        // Every bit starts set; a set bit means the field was absent and takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // access_token
                accessToken = stringAdapter.fromJson(reader)
                // Clears bit 0 even when the value is JSON null, so an explicit null counts as
                // present.
                mask0 = mask0 and 0xfffffffe.toInt()
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // Only the single field bit is cleared, so the key appeared and the plain constructor
        // suffices.
        if (mask0 == 0xfffffffe.toInt()) {
            return AccessTokenResponseDto(
                accessToken = accessToken
            )
        }
        // Looked up once and cached; concurrent first calls may each look it up, and the last
        // write wins.
        val localConstructor: Constructor<AccessTokenResponseDto> =
                this.constructorRef
                ?: AccessTokenResponseDto::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            accessToken,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccessTokenResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccessTokenResponseDto)"
}
