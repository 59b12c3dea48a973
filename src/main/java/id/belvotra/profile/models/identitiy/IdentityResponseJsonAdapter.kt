/*
 * Converts IdentityResponse to and from JSON with Moshi's streaming API. fromJson records which
 * keys it has seen in a bit mask. It then calls the primary constructor when both keys appeared,
 * or else a cached defaults constructor, found by reflection, that fills in the absent ones.
 */
package id.belvotra.profile.models.identitiy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class IdentityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityResponse>() {
  /**
   * Defaults constructor, looked up on first need and then reused; volatile so other threads see
   * the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<IdentityResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("garvero_id", "referral_id")

  /**
   * One String adapter serves both properties; a JSON null makes fromJson throw rather than fall
   * back to the default.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "garveroId")

  override fun fromJson(reader: JsonReader): IdentityResponse {
    var garveroId: String? = null
    var referralId: String? = null

    // Each bit still set marks a property absent from the JSON: bit 0 for garveroId, bit 1 for
    // referralId.
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not listed.
      when (reader.selectName(options)) {
        0 -> {
          garveroId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("garveroId",
              "garvero_id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          referralId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralId",
              "referral_id", reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared means every property was present in the JSON
    return if (mask0 == 0xfffffffc.toInt()) {
      IdentityResponse(
          garveroId as String,
          referralId as String
      )
    } else {
      // Example: {"garvero_id":"a"} leaves mask0 as 0xfffffffe, so this constructor gets
      // referralId null with bit 1 set and uses the default "".
      val localConstructor: Constructor<IdentityResponse>? = this.constructorRef
          ?: IdentityResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also{
                 this.constructorRef =
                it
            }
      localConstructor!!.newInstance(
          garveroId,
          referralId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IdentityResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Always writes both keys, even when a value is the empty string.
    writer.beginObject()
    writer.name("garvero_id")
    stringAdapter.toJson(writer, value_.garveroId)
    writer.name("referral_id")
    stringAdapter.toJson(writer, value_.referralId)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("IdentityResponse").append(')')
  }
}
