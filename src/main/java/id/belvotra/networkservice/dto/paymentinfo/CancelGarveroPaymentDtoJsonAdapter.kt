/*
 * Reads and writes CancelGarveroPaymentDto with Moshi, passing the nested result object to the
 * adapter Moshi supplies for Result. fromJson walks the object's keys and records in an int mask
 * whether result appeared. It then calls either the plain constructor or the Kotlin defaults
 * constructor, which is found once by reflection and cached. toJson writes an object with a single
 * result entry.
 */
package id.belvotra.networkservice.dto.paymentinfo

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CancelGarveroPaymentDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CancelGarveroPaymentDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")
  private val resultAdapter: JsonAdapter<CancelGarveroPaymentDto.Result?> =
      moshi.adapter(CancelGarveroPaymentDto.Result::class.java, emptySet(), "result")

  @Volatile
  private var constructorRef: Constructor<CancelGarveroPaymentDto>? = null

  override fun fromJson(reader: JsonReader): CancelGarveroPaymentDto {
    var result: CancelGarveroPaymentDto.Result? = null
    reader.beginObject()

    // A set bit means that constructor parameter was not read and must take its default; bit 0 is
    // result, so for {} the mask stays at -1.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = resultAdapter.fromJson(reader)
          // This bit is cleared even when the JSON value is null, so an explicit null counts as
          // supplied rather than defaulted.
          mask = mask and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // 0xfffffffe is -2, meaning bit 0 was cleared and result was read, so no default is needed and
    // the direct call is enough.
    return if (mask == 0xfffffffe.toInt()) {
      CancelGarveroPaymentDto(
          result = result
      )
    } else {
      // The synthetic constructor takes the real parameters plus the mask and a marker. It is
      // cached in the volatile field, and a race between threads only repeats the lookup.
      val localConstructor = constructorRef ?:
          CancelGarveroPaymentDto::class.java.getDeclaredConstructor(
              CancelGarveroPaymentDto.Result::class.java,
              Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
          ).also { constructorRef = it }
      localConstructor.newInstance(
          result, mask, /* DefaultConstructorMarker */null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CancelGarveroPaymentDto?) {
    // Null values are refused rather than written; a caller that needs null output must wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CancelGarveroPaymentDto)"
}
