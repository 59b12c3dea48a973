/*
 * Converts VerifyDOBResponse to and from a JSON object with the keys user_id and valid. Reading
 * records in a bit mask which keys appeared. When both did, it calls the primary constructor;
 * otherwise it calls a reflected constructor that takes the mask and applies the declared defaults
 * for the missing ones. Unknown keys are skipped, and writing always emits both keys.
 */
package id.belvotra.loginregister.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class VerifyDOBResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyDOBResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_id",
      "valid")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userId")

  @Volatile
  private var constructorRef: Constructor<VerifyDOBResponse>? = null

  override fun fromJson(reader: JsonReader): VerifyDOBResponse {
    reader.beginObject()
    var userId: String? = null
    var valid: String? = null
    // Bits 0 and 1 stay set for absent keys, and -4 means both bits were cleared. Example: if only
    // user_id is present, mask0 stays at -2, so valid gets its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          valid = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both properties were present
    return if (mask0 == -4) {
      VerifyDOBResponse(
        userId = userId,
        valid = valid
      )
    } else {
      // The reflected lookup happens once and is cached in the volatile field for later objects
      // that lack a key.
      val localConstructor: Constructor<VerifyDOBResponse> = this.constructorRef ?:
          VerifyDOBResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          userId,
          valid,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: VerifyDOBResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("valid")
    stringAdapter.toJson(writer, value.valid)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(VerifyDOBResponse)"
}
