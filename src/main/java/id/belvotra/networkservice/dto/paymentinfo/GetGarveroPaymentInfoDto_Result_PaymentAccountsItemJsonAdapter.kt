/*
 * Decodes and encodes one payment account entry whose three string fields map to the JSON keys
 * "name", "text" and "value". A single String adapter handles all three. Decoding clears one mask
 * bit per key seen and then chooses the direct constructor or the default-arguments constructor,
 * which is found by reflection and cached in constructorRef.
 */
package id.belvotra.networkservice.dto.paymentinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetGarveroPaymentInfoDto_Result_PaymentAccountsItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetGarveroPaymentInfoDto.Result.PaymentAccountsItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "text", "value")

  /**
   * The "name" argument is only a label that Moshi uses when it reports errors; the same adapter
   * also decodes text and value.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<GetGarveroPaymentInfoDto.Result.PaymentAccountsItem>? =
      null


	override fun fromJson(reader: JsonReader): GetGarveroPaymentInfoDto.Result.PaymentAccountsItem? {
    var name: String? = null
    var text: String? = null
    var value: String? = null
    // For example, an entry with only "name" clears bit 0, so mask0 is -2. That is not 0x7.inv() =
    // -8, so text and value are filled in through the reflective constructor with their null
    // defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped together with their values, and a repeated key
      // keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          text = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          value = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was read, so the primary constructor can be used directly.
    if (mask0 == 0x00000007.inv()) {
      return GetGarveroPaymentInfoDto.Result.PaymentAccountsItem(
          name = name,
          text = text,
          value = value)
    }
    // The three String parameters, then the Int mask, then the marker must match the
    // default-arguments constructor's signature, or getDeclaredConstructor throws.
    val localConstructor: Constructor<GetGarveroPaymentInfoDto.Result.PaymentAccountsItem> =
        this.constructorRef ?:
        GetGarveroPaymentInfoDto.Result.PaymentAccountsItem::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        name,
        text,
        value,
        mask0,
        null)
  }

  /**
   * A null entry throws instead of being written; any nullable list item has to be handled by a
   * wrapping adapter.
   */
  override fun toJson(writer: JsonWriter, value_:
      GetGarveroPaymentInfoDto.Result.PaymentAccountsItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(GetGarveroPaymentInfoDto.Result.PaymentAccountsItem)"
}
