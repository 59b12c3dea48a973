/*
 * Maps EligibilityStatus to and from a JSON object with the boolean keys active and eligible.
 * fromJson accepts the keys in any order and routes both values through one shared Boolean
 * adapter. It skips other keys and throws if either key is absent or null. toJson always writes
 * active first, then eligible, and refuses a null value.
 */
package id.belvotra.social.models.referral

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [EligibilityStatus].
 */
class EligibilityStatusJsonAdapter(moshi: Moshi) : JsonAdapter<EligibilityStatus>() {
  /**
   * selectName returns 0 for active and 1 for eligible, and these numbers match the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active",
      "eligible")

  /**
   * One adapter serves both fields because they share the Boolean type.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "active")

  override fun fromJson(reader: JsonReader): EligibilityStatus {
    var active: Boolean? = null
    var eligible: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active",
            reader)
        1 -> eligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eligible",
            "eligible", reader)
        else -> reader.skipName().also { reader.skipValue() }
      }
    }
    reader.endObject()
    // For example, {"active":true,"x":1} skips x, then throws missingProperty for eligible because
    // it was never set.
    return EligibilityStatus(
        active = active ?: throw Util.missingProperty("active", "active", reader),
        eligible = eligible ?: throw Util.missingProperty("eligible", "eligible", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EligibilityStatus?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    booleanAdapter.toJson(writer, value.active)
    writer.name("eligible")
    booleanAdapter.toJson(writer, value.eligible)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("EligibilityStatus").append(')') }
}
