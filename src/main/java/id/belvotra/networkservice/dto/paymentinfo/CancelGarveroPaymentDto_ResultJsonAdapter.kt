/*
 * Converts the nine-field Result object to and from JSON with one shared nullable-string adapter.
 * fromJson matches each key by its index in options, keeps its value in a local and clears one bit
 * per key read in an int mask. Unknown keys are skipped together with their values. If all nine
 * keys were seen it calls the constructor directly; otherwise it passes the mask to the Kotlin
 * defaults constructor, which is looked up once and cached. toJson writes the same nine keys in
 * the same order.
 */
package id.belvotra.networkservice.dto.paymentinfo

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CancelGarveroPaymentDto_ResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<CancelGarveroPaymentDto.Result>() {
  /**
   * The position of each name here is the index selectName returns, and that index also picks the
   * mask bit and the constructor argument slot.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "status_message", "transaction_id", "fraud_status", "payment_type", "transaction_status",
      "status_code", "transaction_time", "gross_amount", "order_id"
  )

  /**
   * One adapter serves all nine keys because they share the type String?; the property name passed
   * is only the first field's.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "statusMessage")

  @Volatile
  private var constructorRef: Constructor<CancelGarveroPaymentDto.Result>? = null

  override fun fromJson(reader: JsonReader): CancelGarveroPaymentDto.Result {
    var statusMessage: String? = null
    var transactionId: String? = null
    var fraudStatus: String? = null
    var paymentType: String? = null
    var transactionStatus: String? = null
    var statusCode: String? = null
    var transactionTime: String? = null
    var grossAmount: String? = null
    var orderId: String? = null
    reader.beginObject()

    // Starts at -1 with all bits set, meaning every parameter still needs its default until its
    // key is read.
    var mask = 0xffffffff.toInt()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          statusMessage = nullableStringAdapter.fromJson(reader)
          // Key index i clears bit i: status_message clears bit 0, and order_id, at index 8,
          // clears bit 8 through 0xfffffeff. A JSON null still counts as read, and a repeated key
          // keeps its last value.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          transactionId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          fraudStatus = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          paymentType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          transactionStatus = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          statusCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          transactionTime = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          grossAmount = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          orderId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        -1 -> {
          // The name must be skipped before the value so the reader stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // 0xfffffe00 is -1 with its low nine bits cleared, so every key appeared. For example, only
    // status_message and order_id leave 0xfffffefe, and the defaults path then sets the other
    // seven to null.
    return if (mask == 0xfffffe00.toInt()) {
      CancelGarveroPaymentDto.Result(
          statusMessage,
          transactionId,
          fraudStatus,
          paymentType,
          transactionStatus,
          statusCode,
          transactionTime,
          grossAmount,
          orderId
      )
    } else {
      // The parameter list is nine String slots, then the mask as a primitive int, then the
      // marker, matching the synthetic constructor's shape.
      val localConstructor = constructorRef ?:
          CancelGarveroPaymentDto.Result::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
          ).also { constructorRef = it }
      // Arguments must follow the declaration order of Result, because the mask bits are read
      // against those positions.
      localConstructor.newInstance(
          statusMessage, transactionId, fraudStatus, paymentType, transactionStatus, statusCode,
          transactionTime, grossAmount, orderId, mask, /* DefaultConstructorMarker */null
      )
    }
  }

  /**
   * Output keys follow the same order as options, so a read followed by a write keeps the key
   * order, minus any unknown keys.
   */
  override fun toJson(writer: JsonWriter, value_: CancelGarveroPaymentDto.Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status_message")
    nullableStringAdapter.toJson(writer, value_.statusMessage)
    writer.name("transaction_id")
    nullableStringAdapter.toJson(writer, value_.transactionId)
    writer.name("fraud_status")
    nullableStringAdapter.toJson(writer, value_.fraudStatus)
    writer.name("payment_type")
    nullableStringAdapter.toJson(writer, value_.paymentType)
    writer.name("transaction_status")
    nullableStringAdapter.toJson(writer, value_.transactionStatus)
    writer.name("status_code")
    nullableStringAdapter.toJson(writer, value_.statusCode)
    writer.name("transaction_time")
    nullableStringAdapter.toJson(writer, value_.transactionTime)
    writer.name("gross_amount")
    nullableStringAdapter.toJson(writer, value_.grossAmount)
    writer.name("order_id")
    nullableStringAdapter.toJson(writer, value_.orderId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CancelGarveroPaymentDto.Result)"
}
