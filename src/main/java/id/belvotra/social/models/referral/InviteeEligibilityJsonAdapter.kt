package id.belvotra.social.models.referral

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import app.util2.n_2
import fc.c_2

/**
 * Moshi adapter for [InviteeEligibility].
 */
class InviteeEligibilityJsonAdapter(moshi: Moshi) : JsonAdapter<InviteeEligibility>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  /**
   * Nested parsing goes through whatever adapter moshi supplies for EligibilityStatus.
   */
  private val eligibilityStatusAdapter: JsonAdapter<EligibilityStatus> =
      moshi.adapter(EligibilityStatus::class.java, emptySet(), "result")

  override fun fromJson(reader: JsonReader): InviteeEligibility {
    var result: EligibilityStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null "result" throws; a repeated key replaces the earlier value.
        0 -> result = eligibilityStatusAdapter.fromJson(reader) ?: throw c_2.n("result",
            "result", reader)
        else -> reader.skipName().also { reader.skipValue() }
      }
    }
    reader.endObject()
    // A missing "result" throws after the object is fully consumed.
    return InviteeEligibility(
        result = result ?: throw c_2.h("result", "result", reader)
    )
  }

  override fun toJson(writer: n_2, value: InviteeEligibility?) {
    // Writing a null value throws instead of emitting JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.C("result")
    eligibilityStatusAdapter.toJson(writer, value.result)
    writer.n()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("InviteeEligibility").append(')') }
}
