/*
 * Converts CreatePaymentRequestDto to and from a JSON object keyed request_id, sequence_id and
 * payment_method_code. fromJson walks the object once and matches each name against options by
 * index. It stores each value read through the one shared stringAdapter, and builds the DTO only
 * after endObject. toJson writes the same three keys in a fixed order. Both directions reject null
 * values, and reading also rejects an absent key.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatePaymentRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreatePaymentRequestDto>() {
  /**
   * The order of these names fixes the indexes 0, 1 and 2 that fromJson tests, so reordering them
   * would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("request_id",
      "sequence_id", "payment_method_code")

  /**
   * A single String adapter is reused for all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "requestId")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CreatePaymentRequestDto").append(')') }

  override fun fromJson(reader: JsonReader): CreatePaymentRequestDto {
    reader.beginObject()
    var requestId: String? = null
    var sequenceId: String? = null
    var paymentMethodCode: String? = null
    while (reader.hasNext()) {
      // Any key not in options yields -1, so an input like {"request_id":"a","extra":1,...} skips
      // extra without error.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once, while an absent key is only caught after the
        // loop; a repeated key keeps its last value.
        0 -> requestId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("requestId", "request_id", reader)

        1 -> sequenceId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("sequenceId", "sequence_id", reader)

        2 -> paymentMethodCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("paymentMethodCode", "payment_method_code", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local still null at this point means its key never appeared, so missingProperty reports
    // both the Kotlin and JSON names.
    return CreatePaymentRequestDto(
        requestId = requestId ?: throw Util.missingProperty("requestId", "request_id", reader),
        sequenceId = sequenceId ?: throw Util.missingProperty("sequenceId", "sequence_id", reader),
        paymentMethodCode = paymentMethodCode ?: throw Util.missingProperty("paymentMethodCode",
            "payment_method_code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreatePaymentRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("request_id")
    stringAdapter.toJson(writer, value_.requestId)
    writer.name("sequence_id")
    stringAdapter.toJson(writer, value_.sequenceId)
    writer.name("payment_method_code")
    stringAdapter.toJson(writer, value_.paymentMethodCode)
    writer.endObject()
  }
}
