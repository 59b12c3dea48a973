/*
 * Converts InviteeEligibility to and from a JSON object whose single key, result, holds a nested
 * object. That nested object is decoded and encoded by the adapter Moshi returns for
 * EligibilityStatus, so any checks that adapter makes on active and eligible apply inside it.
 * Unknown outer keys are skipped. A missing or null result throws, and so does a null value passed
 * to toJson.
 */
package id.belvotra.social.models.referral

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [InviteeEligibility].
 */
class InviteeEligibilityJsonAdapter(moshi: Moshi) : JsonAdapter<InviteeEligibility>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  /**
   * The nested adapter is fetched once at construction and reused on every call.
   */
  private val eligibilityStatusAdapter: JsonAdapter<EligibilityStatus> =
      moshi.adapter(EligibilityStatus::class.java, emptySet(), "result")

  override fun fromJson(reader: JsonReader): InviteeEligibility {
    var result: EligibilityStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A failure inside the nested object, such as a missing eligible flag, propagates out of
        // this call before result is assigned.
        0 -> result = eligibilityStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
            "result", reader)
        else -> reader.skipName().also { reader.skipValue() }
      }
    }
    reader.endObject()
    return InviteeEligibility(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InviteeEligibility?) {
    // A null value is refused; callers that need to write null should wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    eligibilityStatusAdapter.toJson(writer, value.result)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("InviteeEligibility").append(')') }
}
