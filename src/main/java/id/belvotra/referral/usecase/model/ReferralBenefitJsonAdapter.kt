/*
 * Reads and writes ReferralBenefit as a JSON object with keys title, imgContent and btnText, using
 * one nullable string adapter for all three. fromJson collects values into locals and records in a
 * bitmask which keys appeared. If every key appeared it calls the constructor directly; otherwise
 * it calls the Kotlin defaults constructor by reflection, so missing fields take their declared
 * defaults. That constructor is looked up once and cached.
 */
package id.belvotra.referral.usecase.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReferralBenefitJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReferralBenefit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "imgContent", "btnText")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Cached defaults constructor, volatile so that a reference set by one thread is seen by others;
   * concurrent first calls may each repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ReferralBenefit>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ReferralBenefit)") }

  override fun fromJson(reader: JsonReader): ReferralBenefit {
    var title: String? = null
    var imgContent: String? = null
    var btnText: String? = null
    // Starts with all bits set; reading title, imgContent or btnText clears bit 0, 1 or 2, even
    // when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          imgContent = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        2 -> {
          btnText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0004.inv()
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff_fff8 is -1 with the three low bits cleared. For example, JSON with only title leaves
    // 0xffff_fffe, so the reflective branch runs and fills the other two from their defaults.
    return if (mask0 == 0xffff_fff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ReferralBenefit(
        title = title,
        imgContent = imgContent,
        btnText = btnText
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ReferralBenefit> = this.constructorRef ?:
          ReferralBenefit::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
        title,
        imgContent,
        btnText,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReferralBenefit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("imgContent")
    stringAdapter.toJson(writer, value_.imgContent)
    writer.name("btnText")
    stringAdapter.toJson(writer, value_.btnText)
    writer.endObject()
  }
}
