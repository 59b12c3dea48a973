/*
 * Converts BelvotraAuthResendOTPRequest to and from JSON, sharing one String adapter between both
 * keys. fromJson rejects a JSON null for either key and a missing phone_number, and it skips
 * unknown keys. A bit mask tells whether client_secret was present; if it was not, a cached
 * reflective constructor applies the declared default. toJson always writes both keys.
 */
package id.belvotra.authentication.data.dto.mapanauth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class BelvotraAuthResendOTPRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<BelvotraAuthResendOTPRequest>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("phone_number", "client_secret")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "phoneNumber")

  @Volatile
  private var constructorRef: Constructor<BelvotraAuthResendOTPRequest>? = null

  override public fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("BelvotraAuthResendOTPRequest").append(')') }

  override public fun fromJson(reader: JsonReader): BelvotraAuthResendOTPRequest {
    reader.beginObject()

    // Only bit 1, for client_secret, is ever cleared. phone_number has no default, so its presence
    // is checked through null rather than through the mask.
    var mask0 = -1
    var phoneNumberValue: String? = null
    var clientSecretValue: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A phone_number that is present but null fails here, while a missing one fails later with
        // missingProperty.
        0 -> phoneNumberValue = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("phoneNumber", "phone_number", reader)
        1 -> {
          clientSecretValue = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("clientSecret", "client_secret", reader)
          mask0 = mask0 and 0x2.inv()
        }
      }
    }
    reader.endObject()
    // The defaulted client secret was read: the primary constructor can be called directly
    return if (mask0 == 0xfffffffd.toInt()) {
       // The cast below holds because bit 1 is cleared only after a non-null client secret has
       // been assigned.
       BelvotraAuthResendOTPRequest(
          phoneNumber = phoneNumberValue ?:
              throw Util.missingProperty("phoneNumber", "phone_number", reader),
          clientSecret = clientSecretValue as String
      )
    } else {
      // Example: {"phone_number":"123"} leaves mask0 at -1, so clientSecretValue is passed as null
      // and the set bit 1 makes the constructor substitute the default client secret. The
      // constructor is looked up once and kept in constructorRef.
      val localConstructor: Constructor<BelvotraAuthResendOTPRequest> = this.constructorRef ?:
          BelvotraAuthResendOTPRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
           this.constructorRef = it }
      localConstructor.newInstance(
          phoneNumberValue ?: throw Util.missingProperty("phoneNumber",
          "phone_number", reader),
          clientSecretValue,
          mask0,
          null
      )
    }
  }

  override public fun toJson(writer: JsonWriter, value: BelvotraAuthResendOTPRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_number")
    // Both properties are non-null, so both keys are always emitted with string values.
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("client_secret")
    stringAdapter.toJson(writer, value.clientSecret)
    writer.endObject()
  }
}
