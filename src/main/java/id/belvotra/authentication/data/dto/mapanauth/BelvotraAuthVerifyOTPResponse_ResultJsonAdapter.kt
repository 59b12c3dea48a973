/*
 * Maps the token payload (access_token, refresh_token, id_token, token_type, expires_in) to and
 * from BelvotraAuthVerifyOTPResponse.Result. All five fields are nullable and defaulted, so
 * fromJson accepts any subset of keys and clears one bit in mask0 for each key it sees. Only when
 * all five are present does it call the constructor directly. Otherwise it passes the mask to a
 * reflected defaults constructor cached in constructorRef. The four string fields share one String
 * adapter.
 */
package id.belvotra.authentication.data.dto.mapanauth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class BelvotraAuthVerifyOTPResponse_ResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BelvotraAuthVerifyOTPResponse.Result>() {
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token",
      "id_token", "token_type", "expires_in")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  /**
   * The boxed Integer type lets expires_in be held as null rather than as a primitive int.
   */
  private val expiresInAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "expiresIn")

  @Volatile
  private var constructorRef: Constructor<BelvotraAuthVerifyOTPResponse.Result>? = null

  override fun fromJson(reader: JsonReader): BelvotraAuthVerifyOTPResponse.Result {
    var accessToken: String? = null
    var refreshToken: String? = null
    var idToken: String? = null
    var tokenType: String? = null
    var expiresIn: Int? = null
    // Bits 0 to 4 follow argument order, accessToken to expiresIn; unlike the request adapter,
    // JSON nulls are accepted and still clear the bit, so an explicit null overrides the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accessToken = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          refreshToken = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          idToken = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          tokenType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          expiresIn = expiresInAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared; a body with only access_token and
    // expires_in ends at 0xffffffee, so bits 1 to 3 remain and refreshToken, idToken and tokenType
    // take their defaults.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BelvotraAuthVerifyOTPResponse.Result(
          accessToken = accessToken,
          refreshToken = refreshToken,
          idToken = idToken,
          tokenType = tokenType,
          expiresIn = expiresIn
      )
    } else {
      // There are unset parameters with defaults, invoke the synthetic constructor
      val localConstructor: Constructor<BelvotraAuthVerifyOTPResponse.Result> = this.constructorRef ?:
          BelvotraAuthVerifyOTPResponse.Result::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      // Argument order and the boxed Integer for expiresIn must match the getDeclaredConstructor
      // signature, with the mask before the marker, which is passed as null.
      return localConstructor.newInstance(
          accessToken,
          refreshToken,
          idToken,
          tokenType,
          expiresIn,
          mask0,
          null)
    }
  }

  /**
   * Writes every key, null ones included, in a fixed order; how a null field is emitted is left to
   * the String and Int adapters.
   */
  override fun toJson(writer: JsonWriter, value_: BelvotraAuthVerifyOTPResponse.Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("id_token")
    stringAdapter.toJson(writer, value_.idToken)
    writer.name("token_type")
    stringAdapter.toJson(writer, value_.tokenType)
    writer.name("expires_in")
    expiresInAdapter.toJson(writer, value_.expiresIn)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("BelvotraAuthVerifyOTPResponse.Result").append(')') }
}
