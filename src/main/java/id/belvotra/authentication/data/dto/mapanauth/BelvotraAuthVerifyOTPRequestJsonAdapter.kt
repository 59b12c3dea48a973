/*
 * Converts the OTP verification request between JSON and BelvotraAuthVerifyOTPRequest objects with
 * Moshi's streaming reader and writer. fromJson matches each key against options and reads every
 * value through one shared String adapter. It records in mask0 which of the two defaulted
 * parameters, grant_type and client_secret, appeared. That mask then picks either the plain
 * constructor or a reflected defaults constructor cached in constructorRef. toJson writes all five
 * fields in a fixed order.
 */
package id.belvotra.authentication.data.dto.mapanauth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class BelvotraAuthVerifyOTPRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BelvotraAuthVerifyOTPRequest>() {
  /**
   * Key order here fixes the indexes selectName returns, so the when branches in fromJson depend
   * on it; reordering one without the other mixes up fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "grant_type", "phone_number",
      "client_secret", "channel")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * Filled lazily by fromJson; Volatile makes the cached reference visible across threads, and two
   * racing threads at worst both look up the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<BelvotraAuthVerifyOTPRequest>? = null

  override fun fromJson(reader: JsonReader): BelvotraAuthVerifyOTPRequest {
    var code: String? = null
    var grantType: String? = null
    var phoneNumber: String? = null
    var clientSecret: String? = null
    var channel: String? = null
    // Each bit stands for a constructor parameter in argument order (code 0, grantType 1,
    // phoneNumber 2, clientSecret 3, channel 4); a set bit tells the Kotlin defaults constructor
    // to use the default, so -1 means every default applies until a key clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any known key throws at once, and a repeated key simply overwrites the
        // earlier value.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> {
          grantType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grantType",
              "grant_type", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phone_number", reader)
        3 -> {
          clientSecret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientSecret",
              "client_secret", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
            "channel", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality holds only when both bit 1 and bit 3 were cleared: -1 & 0xfffffffd & 0xfffffff7 =
    // 0xfffffff5, which is why the !! on grantType and clientSecret below cannot fail here.
    if (mask0 == 0xfffffff5.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BelvotraAuthVerifyOTPRequest(
          code = code ?: throw Util.missingProperty("code", "code", reader),
          phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
              reader),
          channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
          grantType = grantType!!,
          clientSecret = clientSecret!!)
    } else {
      // There are unset parameters with defaults, invoke the synthetic constructor
      val localConstructor: Constructor<BelvotraAuthVerifyOTPRequest> = this.constructorRef ?:
          BelvotraAuthVerifyOTPRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      // Missing code, phone_number or channel still throws; a null grantType or clientSecret goes
      // in with its bit still set, so the constructor substitutes the default.
      return localConstructor.newInstance(
          code ?: throw Util.missingProperty("code", "code", reader),
          grantType,
          phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
          clientSecret,
          channel ?: throw Util.missingProperty("channel", "channel", reader),
          mask0,
          null)
    }
  }

  /**
   * Writes all five keys unconditionally, so output carries grant_type and client_secret even when
   * they hold default values.
   */
  override fun toJson(writer: JsonWriter, value_: BelvotraAuthVerifyOTPRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("grant_type")
    stringAdapter.toJson(writer, value_.grantType)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("client_secret")
    stringAdapter.toJson(writer, value_.clientSecret)
    writer.name("channel")
    stringAdapter.toJson(writer, value_.channel)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("BelvotraAuthVerifyOTPRequest").append(')') }
}
