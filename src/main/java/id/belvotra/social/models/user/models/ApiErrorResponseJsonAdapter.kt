/*
 * Converts ApiErrorResponse to and from JSON with Moshi. fromJson matches each name by index
 * against a fixed options list, decodes both fields through one shared nullable String adapter,
 * and records in a bit mask which fields appeared. toJson writes code, then message. When both
 * fields were seen, the plain constructor builds the result; otherwise a reflective constructor
 * that takes the mask fills the missing fields with their Kotlin defaults.
 */
package id.belvotra.social.models.user.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ApiErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiErrorResponse>() {
  /**
   * Index 0 matches "code" and index 1 matches "message"; selectName returns one of these indices,
   * or -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * The constructor is looked up once and then cached. Volatile lets other threads see the stored
   * value, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiErrorResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ApiErrorResponse)"

  override fun fromJson(reader: JsonReader): ApiErrorResponse {
    var code: String? = null
    var message: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          // Clears bit 0, so the mask goes from -1 to 0xfffffffe once code has been read.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both low bits cleared means both names appeared and no defaults are needed. If only "code"
    // was present, the mask stays 0xfffffffe and the reflective path is taken.
    if (mask0 == 0xfffffffc.toInt()) {
      return ApiErrorResponse(
          code = code,
          message = message,
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor.
      val localConstructor: Constructor<ApiErrorResponse> = this.constructorRef
          ?: ApiErrorResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which parameters to replace with their defaults; the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          code,
          message,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiErrorResponse?) {
    // A null value cannot be written here; callers wrap the adapter with nullSafe() to handle
    // nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
