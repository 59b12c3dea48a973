/*
 * Reads and writes BelvotraAuthVerifyOTPResponse, whose only key is result, and hands the nested
 * object to the Result adapter obtained from Moshi. fromJson records in bit 0 of mask0 whether the
 * key appeared, then calls either the plain constructor or the cached defaults constructor.
 */
package id.belvotra.authentication.data.dto.mapanauth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class BelvotraAuthVerifyOTPResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BelvotraAuthVerifyOTPResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val resultAdapter: JsonAdapter<BelvotraAuthVerifyOTPResponse.Result> =
      moshi.adapter(BelvotraAuthVerifyOTPResponse.Result::class.java, emptySet(), "result")

  @Volatile
  private var constructorRef: Constructor<BelvotraAuthVerifyOTPResponse>? = null

  override fun fromJson(reader: JsonReader): BelvotraAuthVerifyOTPResponse {
    var result: BelvotraAuthVerifyOTPResponse.Result? = null
    // Bit 0 stays set while result is absent, telling the defaults constructor to apply the
    // default; no null check is made, so whatever resultAdapter returns is kept.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = resultAdapter.fromJson(reader)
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
    // Example: {"result":{...}} clears bit 0, giving 0xfffffffe and the direct call, while {}
    // leaves -1 and takes the reflected path.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BelvotraAuthVerifyOTPResponse(
          result = result
      )
    } else {
      // There are unset parameters with defaults, invoke the synthetic constructor
      val localConstructor: Constructor<BelvotraAuthVerifyOTPResponse> = this.constructorRef ?:
          BelvotraAuthVerifyOTPResponse::class.java.getDeclaredConstructor(BelvotraAuthVerifyOTPResponse.Result::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        // The constructor is looked up once and reused by later calls.
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          result,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BelvotraAuthVerifyOTPResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("BelvotraAuthVerifyOTPResponse").append(')') }
}
