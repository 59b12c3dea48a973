/*
 * Reads and writes RewardDto objects with the keys "type", "value" and "display", using Moshi's
 * nullable String and Int adapters so JSON nulls are accepted. While reading, a bitmask records
 * which keys appeared. If all three appeared, the primary constructor is called; otherwise a
 * cached defaults constructor fills in the missing fields. Writing always emits all three names.
 */
package id.belvotra.mission_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS",
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "PropertyName",
    "RemoveRedundantQualifierName",
    "UNUSED_EXPRESSION",
    "DEPRECATION",
    "USELESS_CAST",
)
class RewardDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RewardDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value", "display")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<RewardDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RewardDto)"

  override fun fromJson(reader: JsonReader): RewardDto {
    var type: String? = null
    var value: Int? = null
    var display: String? = null
    // All bits start set, and each key read clears its own bit: type is bit 0, value is bit 1,
    // display is bit 2. A bit left set marks a parameter that should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          display = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON with only "type" leaves mask0 at 0xfffffffe rather than 0xfffffff8. The
    // defaults constructor then receives bits 1 and 2 set, so value and display take their null
    // defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      RewardDto(
          type = type,
          value = value,
          display = display
      )
    } else {
      val localConstructor: Constructor<RewardDto> = this.constructorRef ?:
          RewardDto::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          type,
          value,
          display,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RewardDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.value)
    writer.name("display")
    nullableStringAdapter.toJson(writer, value_.display)
    writer.endObject()
  }
}
