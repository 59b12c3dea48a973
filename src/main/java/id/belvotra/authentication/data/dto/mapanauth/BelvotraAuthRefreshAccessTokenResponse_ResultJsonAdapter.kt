/*
 * Converts the Result object of the refresh reply between JSON and Kotlin with Moshi, mapping the
 * five snake_case keys to their properties. fromJson accepts the keys in any order, ignores
 * unknown ones, and clears one bit of mask0 for each property it sees. toJson writes all five keys
 * in a fixed order, including null values. One String adapter serves all four string fields. When
 * any key was absent, construction goes through the default-argument constructor, which is looked
 * up once by reflection and cached in constructorRef.
 */
package id.belvotra.authentication.data.dto.mapanauth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthRefreshAccessTokenResponse.Result
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BelvotraAuthRefreshAccessTokenResponse_ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {
    
    val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token", "id_token", "token_type", "expires_in")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")
    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, so expires_in can hold null.
     */
    val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "expiresIn")
    @Volatile
    var constructorRef: Constructor<Result>? = null

    override fun fromJson(reader: JsonReader): Result? {
        reader.beginObject()
        var accessToken: String? = null
        var refreshToken: String? = null
        var idToken: String? = null
        var tokenType: String? = null
        var expiresIn: Int? = null
        // Bits 0 to 4 stand for accessToken, refreshToken, idToken, tokenType and expiresIn, and a
        // set bit means that key was not seen. When all five are read, the mask becomes -32.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted and still clears the bit, because no field here is
                    // checked for null.
                    accessToken = stringAdapter.fromJson(reader);  mask0 = mask0 and 1.inv()
                }
                1 -> {
                    refreshToken = stringAdapter.fromJson(reader);  mask0 = mask0 and 2.inv()
                }
                2 -> {
                    idToken = stringAdapter.fromJson(reader);  mask0 = mask0 and 4.inv()
                }
                3 -> {
                    tokenType = stringAdapter.fromJson(reader);  mask0 = mask0 and 8.inv()
                }
                4 -> {
                    expiresIn = integerAdapter.fromJson(reader);  mask0 = mask0 and 16.inv()
                }
                -1 -> {
                    // selectName does not consume an unknown key, so both its name and its value
                    // must be skipped before the loop continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no defaults are needed
        return if (mask0 == -32) {
            Result(accessToken, refreshToken, idToken, tokenType, expiresIn)
        } else {
            // For example, a body with only access_token and expires_in leaves the mask at -18,
            // with bits 1, 2 and 3 still set. refreshToken, idToken and tokenType then take their
            // null defaults through this constructor.
            val localConstructor: Constructor<Result> = this.constructorRef ?:
            Result::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(accessToken, refreshToken, idToken, tokenType, expiresIn, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Result?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in declaration order, whatever order they were read in.
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("id_token")
        stringAdapter.toJson(writer, value.idToken)
        writer.name("token_type")
        stringAdapter.toJson(writer, value.tokenType)
        writer.name("expires_in")
        integerAdapter.toJson(writer, value.expiresIn)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BelvotraAuthRefreshAccessTokenResponse.Result)"
    }
}
