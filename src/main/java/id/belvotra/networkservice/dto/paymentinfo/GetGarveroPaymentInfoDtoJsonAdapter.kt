/*
 * Converts the top-level payment-info object to and from JSON. It reads only the "result" key and
 * passes its value to the Result adapter obtained from Moshi. While decoding it records in a bit
 * mask whether "result" was seen. It then builds the object through the plain constructor, or
 * through a default-arguments constructor that is looked up by reflection and kept in
 * constructorRef.
 */
package id.belvotra.networkservice.dto.paymentinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetGarveroPaymentInfoDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetGarveroPaymentInfoDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val resultAdapter: JsonAdapter<GetGarveroPaymentInfoDto.Result?> =
      moshi.adapter(GetGarveroPaymentInfoDto.Result::class.java, emptySet(), "result")

  @Volatile
  private var constructorRef: Constructor<GetGarveroPaymentInfoDto>? = null


	override fun fromJson(reader: JsonReader): GetGarveroPaymentInfoDto? {
    var result: GetGarveroPaymentInfoDto.Result? = null
    // All bits start set and reading "result" clears bit 0. With the key present, mask0 becomes -2
    // (0x1.inv()) and the direct constructor is used; when the key is absent, mask0 stays -1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = resultAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was read, so the primary constructor can be used directly.
    if (mask0 == 0x00000001.inv()) {
      return GetGarveroPaymentInfoDto(
				result = result)
    }
    // The extra Int and marker parameters belong to Kotlin's default-arguments constructor, where
    // a set bit in mask0 makes that parameter take its default, here null. The lookup result is
    // stored in constructorRef and reused on later calls.
    val localConstructor: Constructor<GetGarveroPaymentInfoDto> = this.constructorRef ?:
        GetGarveroPaymentInfoDto::class.java.getDeclaredConstructor(GetGarveroPaymentInfoDto.Result::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        result,
        mask0,
        null)
  }

  /**
   * The "result" name is written even when its value is null; how that null is emitted is left to
   * resultAdapter and the writer.
   */
  override fun toJson(writer: JsonWriter, value_: GetGarveroPaymentInfoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GetGarveroPaymentInfoDto)"
}
