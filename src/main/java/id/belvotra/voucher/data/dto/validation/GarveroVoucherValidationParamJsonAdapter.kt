/*
 * Converts GarveroVoucherValidationParam to and from a JSON object with the keys "voucher_code"
 * and "skus". Each field's value is handled by an adapter that the Moshi instance supplies at
 * construction. Reading collects the fields into nullable locals and skips unknown keys. The
 * object is built only after the whole JSON object has been consumed. Writing needs a non-null
 * value.
 */
package id.belvotra.voucher.data.dto.validation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GarveroVoucherValidationParamJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GarveroVoucherValidationParam>() {
  /**
   * The order here sets what selectName returns: 0 for "voucher_code", 1 for "skus" and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("voucher_code",
      "skus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "voucherCode")

  private val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "skus")

  override fun fromJson(reader: JsonReader): GarveroVoucherValidationParam {
    var voucherCode: String? = null
    var skus: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key holding JSON null throws at once, without waiting for the object's end.
        0 -> voucherCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voucherCode",
            "voucher_code", reader)
        1 -> skus = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skus", "skus",
            reader)
        -1 -> {
          // Skipping both the name and its value drops the unknown key, so extra fields in the
          // payload are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after endObject. With a duplicate key, the last value
    // read wins, so {"voucher_code":"A","voucher_code":"B","skus":[]} yields code "B".
    return GarveroVoucherValidationParam(
        voucherCode = voucherCode ?: throw Util.missingProperty("voucherCode", "voucher_code", reader),
        skus = skus ?: throw Util.missingProperty("skus", "skus", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GarveroVoucherValidationParam?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("voucher_code")
    stringAdapter.toJson(writer, value.voucherCode)
    writer.name("skus")
    stringListAdapter.toJson(writer, value.skus)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GarveroVoucherValidationParam)"
}
