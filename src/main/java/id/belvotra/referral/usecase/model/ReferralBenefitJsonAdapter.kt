package id.belvotra.referral.usecase.model

import com.google.firebase.firestore.remote.o_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import app.util2.JsonWriter
import jsonutil.JsonExceptions
import java.lang.reflect.Constructor

class ReferralBenefitJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReferralBenefit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "imgContent", "btnText")

  private val stringAdapter: JsonAdapter<String?> = o_2.c(moshi, String::class.java,
      "title", "moshi.adapter(String::cl\u2026     emptySet(), \"title\")")

  @Volatile
  private var constructorRef: Constructor<ReferralBenefit>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ReferralBenefit)") }

  override fun fromJson(reader: JsonReader): ReferralBenefit {
    var title: String? = null
    var imgContent: String? = null
    var btnText: String? = null
    // Every bit starts set; clearing bit n records that the n-th defaulted parameter was read from
    // the JSON.
    var mask0 = -1
    reader.b()
    while (reader.v()) {
      when (reader.N0(options)) {
        0 -> {
          // An explicit JSON null is accepted and still counts as present.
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
          reader.P0()
          reader.Q0()
        }
      }
    }
    reader.j()
    // 0xffff_fff8 has bits 0-2 cleared, so all three keys appeared. With only "title" present,
    // mask0 is 0xffff_fffe and the defaults path runs.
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
          JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The constructor lookup is cached after the first use, so later calls skip
              // reflection.
              this.constructorRef = it }
      // The set bits still in mask0 tell the synthetic constructor which parameters take their
      // declared defaults.
      localConstructor.newInstance(
        title,
        imgContent,
        btnText,
        mask0,
        null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null. All three keys are always written, even when
   * their values are null.
   */
  override fun toJson(writer: JsonWriter, value_: ReferralBenefit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.C("title")
    stringAdapter.toJson(writer, value_.title)
    writer.C("imgContent")
    stringAdapter.toJson(writer, value_.imgContent)
    writer.C("btnText")
    stringAdapter.toJson(writer, value_.btnText)
    writer.n()
  }
}
