/*
 * Converts BelvotraAuthRequestOTPResponse to and from JSON for Moshi. fromJson walks the object,
 * hands any "result" value to the Result adapter obtained from Moshi, skips other keys and builds
 * the response. toJson writes the object back with the single "result" key. A bit mask tracks
 * which defaulted properties were present. When one is absent, the object is built through a
 * reflectively found constructor that applies Kotlin defaults, and that constructor is cached in
 * constructorRef after its first lookup.
 */
package id.belvotra.authentication.data.dto.mapanauth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class BelvotraAuthRequestOTPResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BelvotraAuthRequestOTPResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("result")

  private val resultAdapter: JsonAdapter<BelvotraAuthRequestOTPResponse.Result?> =
      moshi.adapter(BelvotraAuthRequestOTPResponse.Result::class.java,
      emptySet(), "result")

  @Volatile
  private var constructorRef: Constructor<BelvotraAuthRequestOTPResponse>? = null

  override public fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("BelvotraAuthRequestOTPResponse").append(')') }

  override public fun fromJson(reader: JsonReader): BelvotraAuthRequestOTPResponse {
    reader.beginObject()

    // All bits start set, and clearing bit 0 records that "result" appeared, even with a JSON null
    // value. A repeated key overwrites the earlier value.
    var mask0 = -1
    var resultValue: BelvotraAuthRequestOTPResponse.Result? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          resultValue = resultAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read: the primary constructor can be called directly
    return if (mask0 == 0xfffffffe.toInt()) {
       BelvotraAuthRequestOTPResponse(
          result = resultValue
      )
    } else {
      // This branch runs when "result" is absent: {} leaves mask0 at -1, and the set bit 0 makes
      // the default-argument constructor use the declared default null. The constructor lookup
      // happens once and is reused afterwards.
      val localConstructor: Constructor<BelvotraAuthRequestOTPResponse> = this.constructorRef ?:
          BelvotraAuthRequestOTPResponse::class.java.getDeclaredConstructor(
          BelvotraAuthRequestOTPResponse.Result::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
      }
      localConstructor.newInstance(
          resultValue,
          mask0,
          null
      )
    }
  }

  override public fun toJson(writer: JsonWriter, value: BelvotraAuthRequestOTPResponse?) {
    // This adapter cannot write a null response, so callers that need null must wrap it with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    // The key is always named, but for a null result the writer's serializeNulls setting decides
    // whether a JSON null appears.
    resultAdapter.toJson(writer, value.result)
    writer.endObject()
  }
}
