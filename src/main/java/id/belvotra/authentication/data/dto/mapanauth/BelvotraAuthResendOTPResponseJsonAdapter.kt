/*
 * Converts between JSON objects and BelvotraAuthResendOTPResponse with Moshi, reading only the
 * "result" key and passing its value to the Moshi-provided adapter for the nested Result type.
 * While reading, a bit mask records which constructor parameters were found. The object is then
 * built either directly or through the Kotlin default-argument constructor found by reflection.
 * Writing always emits the "result" key.
 */
package id.belvotra.authentication.data.dto.mapanauth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * JSON adapter for [BelvotraAuthResendOTPResponse].
 */
class BelvotraAuthResendOTPResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BelvotraAuthResendOTPResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")
  private val resultAdapter: JsonAdapter<BelvotraAuthResendOTPResponse.Result?> =
      moshi.adapter<BelvotraAuthResendOTPResponse.Result?>(BelvotraAuthResendOTPResponse.Result::class.java,
      emptySet(), "result")
  @Volatile
  private var constructorRef: Constructor<BelvotraAuthResendOTPResponse>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("BelvotraAuthResendOTPResponse").append(')') }

  override fun fromJson(reader: JsonReader): BelvotraAuthResendOTPResponse {
    var result: BelvotraAuthResendOTPResponse.Result? = null
    // Every bit starts set, meaning the parameter takes its default; reading a known key clears
    // that parameter's bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = resultAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 0 cleared means "result" was present, so no default is needed; for an empty object
    // mask0 stays -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BelvotraAuthResendOTPResponse(result)
    }
    // Looked up once and cached; the parameters are the field, the int mask and a marker type that
    // picks out the synthetic default-argument constructor.
    val localConstructor: Constructor<BelvotraAuthResendOTPResponse> = this.constructorRef ?:
        BelvotraAuthResendOTPResponse::class.java.getDeclaredConstructor(
        BelvotraAuthResendOTPResponse.Result::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructor.newInstance(result, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: BelvotraAuthResendOTPResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
