/*
 * Converts a single reward rule between a JSON object with name and value keys and
 * RewardRulesItemDto. One string adapter reads and writes both keys, and a two-bit mask fills any
 * absent key with its null default.
 */
package id.belvotra.voucher.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class VouchersItem_RewardRulesItemDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<VouchersItem.RewardRulesItemDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<VouchersItem.RewardRulesItemDto>? = null

  override fun fromJson(reader: JsonReader): VouchersItem.RewardRulesItemDto {
    var name: String? = null
    var value: String? = null
    // Bit 0 tracks name and bit 1 tracks value, and each bit is cleared when its key is read, even
    // if the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xfffffffc and uses the direct constructor. With only name present
    // the mask is 0xfffffffe, so the defaults constructor below leaves value null.
    if (mask0 == 0xfffffffc.toInt()) {
      return VouchersItem.RewardRulesItemDto(
          name = name,
          value = value
      )
    } else {
      // The defaults constructor is found by reflection on first need and then reused from
      // constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor =
          constructorRef ?: VouchersItem.RewardRulesItemDto::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java)
          .apply {
        constructorRef = this
      }
      return localConstructor.newInstance(name, value, mask0, null)
    }
  }

  /**
   * A null rule throws, and otherwise both keys are written whether or not their values are null,
   * subject to the writer's null handling.
   */
  override fun toJson(writer: JsonWriter, value_: VouchersItem.RewardRulesItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("VouchersItem.RewardRulesItemDto").append(')') }
}
