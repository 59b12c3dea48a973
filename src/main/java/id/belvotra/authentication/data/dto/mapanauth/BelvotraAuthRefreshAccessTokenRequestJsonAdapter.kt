/*
 * Converts BelvotraAuthRefreshAccessTokenRequest to and from JSON and tracks in a bit mask which
 * defaulted fields the JSON supplied. When both defaulted fields are present, the normal
 * constructor is called. Otherwise a reflected constructor that accepts the mask fills the absent
 * fields from their defaults. refresh_token is required in every case.
 */
package id.belvotra.authentication.data.dto.mapanauth

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class BelvotraAuthRefreshAccessTokenRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BelvotraAuthRefreshAccessTokenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("grant_type", "client_secret",
      "refresh_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "grantType")

  @Volatile
  private var constructorRef: Constructor<BelvotraAuthRefreshAccessTokenRequest>? = null

  override fun toString(): String = buildString(71) {
    append("GeneratedJsonAdapter(").append("BelvotraAuthRefreshAccessTokenRequest").append(')') }

  override fun fromJson(reader: JsonReader): BelvotraAuthRefreshAccessTokenRequest {
    var grantType: String? = null
    var clientSecret: String? = null
    var refreshToken: String? = null
    // Cleared bits mark defaulted parameters that were present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          grantType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grantType",
              "grant_type", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          clientSecret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientSecret",
              "client_secret", reader)
          mask0 = mask0 and 0x2.inv()
        }
        // refresh_token has no default, so it clears no mask bit; its absence is checked only
        // after the object closes.
        2 -> {
          refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
              "refresh_token", reader)
        }
      }
    }
    reader.endObject()
    // With both grant_type and client_secret read, mask0 is -1 with bits 0 and 1 cleared, which is
    // -4. Both locals are then non-null, so the casts hold.
    return if (mask0 == -4) {
      BelvotraAuthRefreshAccessTokenRequest(
        grantType = grantType as String,
        clientSecret = clientSecret as String,
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token",
            reader)
      )
    } else {
      // For example, JSON with only refresh_token leaves mask0 at -1, and both set bits tell the
      // constructor to use the defaults for grantType and clientSecret. Adding grant_type makes it
      // -2. The final argument fills the marker parameter and is passed as null.
      val localConstructor: Constructor<BelvotraAuthRefreshAccessTokenRequest> =
          this.constructorRef ?: BelvotraAuthRefreshAccessTokenRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
        grantType,
        clientSecret,
        refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BelvotraAuthRefreshAccessTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("grant_type")
    stringAdapter.toJson(writer, value_.grantType)
    writer.name("client_secret")
    stringAdapter.toJson(writer, value_.clientSecret)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }
}
