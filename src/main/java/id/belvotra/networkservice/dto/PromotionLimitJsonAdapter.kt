/*
 * Reads and writes PromotionLimit, whose two Int members have no defaults. Unlike the
 * ProductShareDto adapters, it keeps no mask and no reflective constructor. Both keys go through
 * one Int adapter from the Moshi instance. A JSON null for either key fails as soon as it is read.
 * A key that never appears fails only after the whole object is consumed, when the constructor
 * call runs.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

@Suppress(
    "ClassName",
    "DEPRECATION",
    "FunctionName",
    "LocalVariableName",
    "NestedLambdaShadowedImplicitParameter",
    "RedundantExplicitType",
    "RedundantVisibilityModifier",
    "RemoveExplicitTypeArguments",
    "SpellCheckingInspection",
    "UNCHECKED_CAST",
    "UnnecessaryOptInAnnotation",
    "unused"
)
public class PromotionLimitJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotionLimit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("garvero_period", "limit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "garveroPeriod")

  public override fun fromJson(reader: JsonReader): PromotionLimit {
    var garveroPeriod: Int? = null
    var limit: Int? = null

    reader.beginObject()

    while (reader.hasNext()) {
      // Per the options order, 0 is "garvero_period", 1 is "limit" and -1 is any other key.
      when (reader.selectName(options)) {
        0 -> {
            // If "garvero_period" appears twice, the last value wins. A null in either copy still
            // throws.
            garveroPeriod = intAdapter.fromJson(reader)
            if (garveroPeriod == null) {
              throw Util.unexpectedNull("garveroPeriod", "garvero_period", reader)
            }
          }
        1 -> {
            limit = intAdapter.fromJson(reader)
            if (limit == null) {
              throw Util.unexpectedNull("limit", "limit", reader)
            }
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Util.missingProperty errors name both the Kotlin property and the JSON key. For {"limit":
    // 5}, the first operand fails, so garveroPeriod is the one reported.
    return PromotionLimit(
        garveroPeriod = garveroPeriod
            ?: throw Util.missingProperty("garveroPeriod", "garvero_period", reader),
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PromotionLimit?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("garvero_period")
    // Both values are non-null Ints, so the writer always emits both keys with numbers.
    intAdapter.toJson(writer, value.garveroPeriod)
    writer.name("limit")
    intAdapter.toJson(writer, value.limit)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(PromotionLimit)"
}
