/*
 * Reads and writes the nested Result object, which holds the expiration seconds and the message
 * id, using nullable Int and String adapters from the Moshi instance. fromJson matches keys
 * through the precomputed options, skips unknown ones and records each key it saw in a bit mask.
 * The mask then chooses between the primary constructor and a cached reflective constructor that
 * fills Kotlin defaults for missing keys. toJson writes both keys in a fixed order.
 */
package id.belvotra.authentication.data.dto.mapanauth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class
BelvotraAuthRequestOTPResponse_ResultJsonAdapter(moshi: Moshi) : JsonAdapter<BelvotraAuthRequestOTPResponse.Result>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("expiration_duration_sec", "message_id")

  // The boxed Int type lets a JSON null become a Kotlin null instead of failing.
  private val expirationDurationSecAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "expirationDurationSec")

  private val messageIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "messageId")

  @Volatile
  private var constructorRef: Constructor<BelvotraAuthRequestOTPResponse.Result>? = null

  override public fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("BelvotraAuthRequestOTPResponse.Result").append(')') }

  override public fun fromJson(reader: JsonReader): BelvotraAuthRequestOTPResponse.Result {
    reader.beginObject()

    // Bit 0 stands for expiration_duration_sec and bit 1 for message_id. Each bit is cleared when
    // its key is read, including when the value is null.
    var mask0 = -1
    var expirationDurationSecValue: Int? = null
    var messageIdValue: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          expirationDurationSecValue = expirationDurationSecAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          messageIdValue = messageIdAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read: the primary constructor can be called directly
    return if (mask0 == 0xfffffffc.toInt()) {
       BelvotraAuthRequestOTPResponse.Result(
          expirationDurationSec = expirationDurationSecValue,
          messageId = messageIdValue
      )
    } else {
      // Example: {"message_id":"m1"} clears only bit 1 and leaves mask0 at 0xfffffffd, so this
      // path runs. The still-set bit 0 tells the constructor to use the default null for the
      // expiration. The mask and a null marker follow the two values as the constructor's trailing
      // arguments.
      val localConstructor: Constructor<BelvotraAuthRequestOTPResponse.Result> =
          this.constructorRef ?: BelvotraAuthRequestOTPResponse.Result::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
      }
      localConstructor.newInstance(
          expirationDurationSecValue,
          messageIdValue,
          mask0,
          null
      )
    }
  }

  override public fun toJson(writer: JsonWriter, value: BelvotraAuthRequestOTPResponse.Result?) {
    // A null Result is rejected here, and callers must use nullSafe() to write one.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expiration_duration_sec")
    // Both keys are written in this fixed order, and null fields follow the writer's
    // serializeNulls setting.
    expirationDurationSecAdapter.toJson(writer, value.expirationDurationSec)
    writer.name("message_id")
    messageIdAdapter.toJson(writer, value.messageId)
    writer.endObject()
  }
}
