/*
 * Converts a call-to-action JSON object with optional "text" and "link" strings to and from Cta.
 * Both properties have constructor defaults, so fromJson tracks in mask0 which keys were present.
 * Unless both were, it builds the object through the cached reflective defaults constructor.
 * Neither value is null-checked.
 */
package id.belvotra.mission_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import id.belvotra.mission_api.data.dto.SummaryMissionResponse.MissionWrapper.MissionResponse.Cta

import java.lang.reflect.Constructor

class SummaryMissionResponse_MissionWrapper_MissionResponse_CtaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Cta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  @Volatile
  private var constructorRef: Constructor<Cta>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SummaryMissionResponse.MissionWrapper.MissionResponse.Cta)"

  override fun fromJson(reader: JsonReader): Cta {
    var text: String? = null
    var link: String? = null
    // Bit 0 stands for text and bit 1 for link. Each is cleared whenever its key is read, even if
    // the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          link = stringAdapter.fromJson(reader)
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
    // -1 with bits 0 and 1 cleared is 0xfffffffc. With only text present, mask0 is 0xfffffffe,
    // which leaves link to its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Cta(
          text = text,
          link = link
      )
    } else {
      // Reflective access has to be used for this constructor invocation
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Cta> = this.constructorRef ?:
          Cta::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }

      // Passes text, link, then mask0, then null for the marker parameter, matching the signature
      // looked up above.
      return localConstructor.newInstance(text, link, mask0, null)
    }
  }

  /**
   * Both names are always written. How a null value is emitted is left to stringAdapter.
   */
  override fun toJson(writer: JsonWriter, value_: Cta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
