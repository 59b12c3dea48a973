/*
 * Reads and writes GarveroDetailBenefitDto, whose only key is result, and hands the nested object
 * to Moshi's adapter for Result. fromJson records in a bit mask whether result appeared. It then
 * picks either the plain constructor or a defaulting constructor found through reflection.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GarveroDetailBenefitDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GarveroDetailBenefitDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val resultAdapter: JsonAdapter<GarveroDetailBenefitDto.Result?> = moshi.adapter(GarveroDetailBenefitDto.Result::class.java, emptySet(), "result")

  @Volatile
  private var constructorRef: Constructor<GarveroDetailBenefitDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GarveroDetailBenefitDto)"

  override fun fromJson(reader: JsonReader): GarveroDetailBenefitDto {
    reader.beginObject()

    var result: GarveroDetailBenefitDto.Result? = null
    // A cleared bit marks a property that was present in the JSON
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          result = resultAdapter.fromJson(reader)
          // Bit 0 is cleared even when the value is JSON null, because the mask tracks whether the
          // key was present, not whether the value is non-null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // -1 with bit 0 cleared equals 0xfffffffe, so this branch runs only when result was present;
    // for {} the mask stays -1, and the else branch passes that mask on with result null.
    if (mask0 == 0xfffffffe.toInt()) {
      return GarveroDetailBenefitDto(
          result = result
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor
      val localConstructorRef = constructorRef
      val constructor: Constructor<GarveroDetailBenefitDto> =
          localConstructorRef ?: GarveroDetailBenefitDto::class.java.getDeclaredConstructor(GarveroDetailBenefitDto.Result::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return constructor.newInstance(result, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: GarveroDetailBenefitDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
