/*
 * Converts the OTP request between JSON and Kotlin with Moshi. phone_number is required and must
 * not be null: a JSON null fails at once, and an absent key fails after the object is closed.
 * client_secret may be absent, in which case the class default is applied through the
 * default-argument constructor, found by reflection and cached. A JSON null for client_secret also
 * fails. Only bit 1 of mask0 is tracked, because phoneNumber has no default.
 */
package id.belvotra.authentication.data.dto.mapanauth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BelvotraAuthRequestOTPRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BelvotraAuthRequestOTPRequest>() {
    
    val options: JsonReader.Options = JsonReader.Options.of("phone_number", "client_secret")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phoneNumber")
    @Volatile
    var constructorRef: Constructor<BelvotraAuthRequestOTPRequest>? = null

    override fun fromJson(reader: JsonReader): BelvotraAuthRequestOTPRequest? {
        reader.beginObject()
        var phoneNumber: String? = null
        var clientSecret: String? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // No mask bit is cleared here because phoneNumber has no default. Its presence
                    // is checked at construction instead.
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phone_number", reader)
                }
                1 -> {
                    clientSecret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientSecret", "client_secret", reader)
                    // Clearing bit 1 turns -1 into -3, the value tested below.
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The defaulted property was read, so no defaults are needed
        return if (mask0 == -3) {
            // The cast holds because the mask reaches -3 only after a non-null clientSecret has
            // been stored.
            BelvotraAuthRequestOTPRequest(phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader), clientSecret as String)
        } else {
            val localConstructor: Constructor<BelvotraAuthRequestOTPRequest> = this.constructorRef ?:
            BelvotraAuthRequestOTPRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, {"phone_number":"x"} leaves the mask at -1. Bit 1 then tells the
            // constructor to use the default client secret, and the null passed in its place is
            // ignored. A missing phone number throws before any constructor runs.
            localConstructor.newInstance(phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader), clientSecret, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BelvotraAuthRequestOTPRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone_number")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("client_secret")
        // Both keys are always written, so the serialized JSON includes client_secret even when
        // the default value is in use.
        stringAdapter.toJson(writer, value.clientSecret)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BelvotraAuthRequestOTPRequest)"
    }
}
