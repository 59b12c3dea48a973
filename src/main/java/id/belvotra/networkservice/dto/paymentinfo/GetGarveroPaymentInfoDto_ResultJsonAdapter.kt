/*
 * Decodes and encodes the inner result object of the payment-info response using the six
 * snake_case keys. Strings and longs go through shared adapters, and the two lists go through
 * adapters for parameterized List types, which resolve the item adapters from Moshi. Decoding
 * collects each value into a local and clears one mask bit per key seen. It then picks the direct
 * constructor or the cached reflective default-arguments constructor, depending on the mask.
 */
package id.belvotra.networkservice.dto.paymentinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetGarveroPaymentInfoDto_ResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetGarveroPaymentInfoDto.Result>() {
  /**
   * Each name's position here is the index selectName returns, and it must match the when branches
   * and the mask bit below: index n clears bit 1 shl n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payment_method_image",
      "payment_accounts", "payment_method_instruction", "gross_amount", "countdown_second",
      "payment_method_name")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "paymentMethodImage")

  private val paymentAccountsAdapter:
      JsonAdapter<List<GetGarveroPaymentInfoDto.Result.PaymentAccountsItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetGarveroPaymentInfoDto.Result.PaymentAccountsItem::class.java), emptySet(),
      "paymentAccounts")

  private val paymentMethodInstructionAdapter:
      JsonAdapter<List<GetGarveroPaymentInfoDto.Result.PaymentMethodInstructionItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetGarveroPaymentInfoDto.Result.PaymentMethodInstructionItem::class.java), emptySet(),
      "paymentMethodInstruction")

  /**
   * One Long adapter serves both gross_amount and countdown_second, and it uses the boxed type so
   * that null values fit.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "grossAmount")

  @Volatile
  private var constructorRef: Constructor<GetGarveroPaymentInfoDto.Result>? = null


	override fun fromJson(reader: JsonReader): GetGarveroPaymentInfoDto.Result? {
    var paymentMethodImage: String? = null
    var paymentAccounts:
        List<GetGarveroPaymentInfoDto.Result.PaymentAccountsItem?>? = null
    var paymentMethodInstruction:
        List<GetGarveroPaymentInfoDto.Result.PaymentMethodInstructionItem?>? = null
    var grossAmount: Long? = null
    var countdownSecond: Long? = null
    var paymentMethodName: String? = null
    // For example, if only gross_amount and payment_method_name are read, bits 3 and 5 are
    // cleared. That gives -1 - 8 - 32 = -41, which differs from 0x3F.inv() = -64, so the
    // reflective path runs with bits 0, 1, 2 and 4 still set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one. A name not in options
      // returns -1, and that name and its whole value are skipped.
      when (reader.selectName(options)) {
        0 -> {
          paymentMethodImage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          paymentAccounts = paymentAccountsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          paymentMethodInstruction = paymentMethodInstructionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          grossAmount = longAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          countdownSecond = longAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          paymentMethodName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject is called only after hasNext reports no more names, which consumes the closing
    // brace before the object is built.
    reader.endObject()
    // Every property was read, so the primary constructor can be used directly.
    if (mask0 == 0x0000003F.inv()) {
      return GetGarveroPaymentInfoDto.Result(
				paymentMethodImage = paymentMethodImage,
				paymentAccounts = paymentAccounts,
        paymentMethodInstruction = paymentMethodInstruction,
				grossAmount = grossAmount,
				countdownSecond = countdownSecond,
        paymentMethodName = paymentMethodName)
    }
    // The parameter types must match the Result constructor's order, followed by the Int mask and
    // the marker. Every default is null, so defaulted fields end up null just like the untouched
    // locals.
    val localConstructor: Constructor<GetGarveroPaymentInfoDto.Result> = this.constructorRef ?:
        GetGarveroPaymentInfoDto.Result::class.java.getDeclaredConstructor(String::class.java,
				List::class.java, List::class.java, Long::class.javaObjectType,
        Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        paymentMethodImage,
        paymentAccounts,
        paymentMethodInstruction,
        grossAmount,
        countdownSecond,
        paymentMethodName,
        mask0,
        null)
  }

  /**
   * All six names are written in a fixed order, whatever keys were present when the object was
   * read.
   */
  override fun toJson(writer: JsonWriter, value_: GetGarveroPaymentInfoDto.Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_method_image")
    stringAdapter.toJson(writer, value_.paymentMethodImage)
    writer.name("payment_accounts")
    paymentAccountsAdapter.toJson(writer, value_.paymentAccounts)
    writer.name("payment_method_instruction")
    paymentMethodInstructionAdapter.toJson(writer, value_.paymentMethodInstruction)
    writer.name("gross_amount")
    longAdapter.toJson(writer, value_.grossAmount)
    writer.name("countdown_second")
    longAdapter.toJson(writer, value_.countdownSecond)
    writer.name("payment_method_name")
    stringAdapter.toJson(writer, value_.paymentMethodName)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GetGarveroPaymentInfoDto.Result)"
}
