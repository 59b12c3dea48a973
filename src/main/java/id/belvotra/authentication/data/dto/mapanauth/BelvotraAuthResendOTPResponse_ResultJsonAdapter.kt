/*
 * Reads and writes BelvotraAuthResendOTPResponse.Result as JSON with Moshi, mapping
 * "expiration_duration_sec" to a nullable Int and "message_id" to a nullable String, each through
 * its own delegate adapter. fromJson records in a bit mask which of the two keys appeared and
 * skips any other key along with its value. When both keys appeared, the constructor is called
 * directly. Otherwise the default-argument constructor, found once by reflection and cached, fills
 * in the missing values. toJson writes both keys on every call.
 */
package id.belvotra.authentication.data.dto.mapanauth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * JSON adapter for [BelvotraAuthResendOTPResponse.Result].
 */
class BelvotraAuthResendOTPResponse_ResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<BelvotraAuthResendOTPResponse.Result>() {
  private val options: JsonReader.Options = JsonReader.Options.of("expiration_duration_sec",
      "message_id")
  private val expirationDurationSecAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "expirationDurationSec")
  private val messageIdAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "messageId")
  @Volatile
  private var constructorRef: Constructor<BelvotraAuthResendOTPResponse.Result>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("BelvotraAuthResendOTPResponse.Result").append(')') }

  override fun fromJson(reader: JsonReader): BelvotraAuthResendOTPResponse.Result {
    var expirationDurationSec: Int? = null
    var messageId: String? = null
    // Bit 0 stands for expirationDurationSec and bit 1 for messageId; a set bit means that
    // parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          expirationDurationSec = expirationDurationSecAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          messageId = messageIdAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xfffffffc; with only message_id present, mask0 is -1 and ~2, which
    // is 0xfffffffd, so the reflective path supplies the default expiration.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BelvotraAuthResendOTPResponse.Result(
          expirationDurationSec = expirationDurationSec,
          messageId = messageId
      )
    }
    val localConstructor: Constructor<BelvotraAuthResendOTPResponse.Result> =
        this.constructorRef ?:
        BelvotraAuthResendOTPResponse.Result::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also {
            this.constructorRef = it }
    // The trailing null fills the marker parameter, which exists only to give the synthetic
    // constructor a distinct signature.
    return localConstructor.newInstance(expirationDurationSec, messageId, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: BelvotraAuthResendOTPResponse.Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expiration_duration_sec")
    expirationDurationSecAdapter.toJson(writer, value_.expirationDurationSec)
    writer.name("message_id")
    messageIdAdapter.toJson(writer, value_.messageId)
    writer.endObject()
  }
}
