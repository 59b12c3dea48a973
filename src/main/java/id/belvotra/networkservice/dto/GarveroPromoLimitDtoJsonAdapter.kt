/*
 * Converts GarveroPromoLimitDto to and from a JSON object with one required promotion_limit array,
 * read and written through a List<PromotionLimit> adapter taken from Moshi. The property has no
 * default, so unlike the other adapters this one needs no bitmask and no reflected constructor.
 * fromJson fails when the key is missing or its value is null.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class GarveroPromoLimitDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GarveroPromoLimitDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("promotion_limit")

  private val listAdapter: JsonAdapter<List<PromotionLimit>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromotionLimit::class.java), emptySet(),
      "promotionLimits")

  override fun fromJson(reader: JsonReader): GarveroPromoLimitDto {
    var promotionLimits: List<PromotionLimit>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once through unexpectedNull, which names both the
        // property and the JSON key.
        0 -> promotionLimits = listAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("promotionLimits", "promotion_limit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped with their values, so extra fields in the response are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here without the key, including for an empty object, throws missingProperty. An
    // empty array is accepted.
    return GarveroPromoLimitDto(
        promotionLimits = promotionLimits ?: throw Util.missingProperty("promotionLimits",
            "promotion_limit", reader))
  }

  override fun toJson(writer: JsonWriter, value_: GarveroPromoLimitDto?): Unit {
    // Null input throws; nullSafe() is needed to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("promotion_limit")
    listAdapter.toJson(writer, value_.promotionLimits)

    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GarveroPromoLimitDto").append(')') }
}
