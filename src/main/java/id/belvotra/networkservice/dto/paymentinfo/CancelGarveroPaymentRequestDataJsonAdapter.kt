/*
 * Moshi adapter for CancelGarveroPaymentRequestData, in which sequence_id is mandatory and
 * non-null. fromJson skips unknown keys and throws if the key is missing or its value is null.
 * toJson writes that single key.
 */
package id.belvotra.networkservice.dto.paymentinfo

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelGarveroPaymentRequestDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CancelGarveroPaymentRequestData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sequence_id")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "sequenceId")

  override fun fromJson(reader: JsonReader): CancelGarveroPaymentRequestData {
    // Kept nullable so that after the loop a missing key can be told apart; no mask or reflection
    // is needed because the class has no defaults.
    var sequenceId: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails at once, and the error names both the Kotlin property and
          // the JSON key; if the key repeats, the last value wins.
          sequenceId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("sequenceId", "sequence_id", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // The value is still null here only when sequence_id never appeared, as in {} or {"other":1},
    // and that throws the missing-property error.
    return CancelGarveroPaymentRequestData(
        sequenceId = sequenceId ?: throw Util.missingProperty("sequenceId", "sequence_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CancelGarveroPaymentRequestData?) {
    // Null values are refused; wrap this adapter with nullSafe() to allow them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sequence_id")
    stringAdapter.toJson(writer, value_.sequenceId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CancelGarveroPaymentRequestData)"
}
