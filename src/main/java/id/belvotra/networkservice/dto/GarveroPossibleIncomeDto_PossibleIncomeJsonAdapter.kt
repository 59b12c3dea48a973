/*
 * Converts GarveroPossibleIncomeDto.PossibleIncome, an entry of the details list, to and from a
 * JSON object with six string keys, all handled by one shared String adapter. fromJson clears one
 * bit of a mask per key it reads and skips unknown keys. It builds the object directly when all
 * six keys appeared, or otherwise through the Kotlin defaults constructor, which is looked up once
 * and cached, so missing keys take their declared defaults. toJson writes all six keys in the same
 * order as the options.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class GarveroPossibleIncomeDto_PossibleIncomeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GarveroPossibleIncomeDto.PossibleIncome>() {
  /**
   * Indices 0 to 5 follow this order, from icon_url to group_sequence_amount, and the when
   * branches below use the same numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon_url", "group_code",
      "income_type", "income_value", "group_created_at", "group_sequence_amount")

  /**
   * A single String adapter serves all six fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "iconUrl")

  @Volatile
  private var constructorRef: Constructor<GarveroPossibleIncomeDto.PossibleIncome>? = null

  override fun fromJson(reader: JsonReader): GarveroPossibleIncomeDto.PossibleIncome {
    // Bits 0 to 5 track the six keys in option order; all bits start set, meaning every key is
    // missing.
    var mask0 = -1
    var iconUrl: String? = null
    var groupCode: String? = null
    var incomeType: String? = null
    var incomeValue: String? = null
    var groupCreatedAt: String? = null
    var groupSequenceAmount: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The unknown-key branch comes first here, but order does not matter because each index
      // matches exactly one branch.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name is skipped before its value so the reader moves on to the next key.
          reader.skipValue()
        }
        0 -> {
          iconUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          groupCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          incomeType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          incomeValue = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          groupCreatedAt = stringAdapter.fromJson(reader)
          // Each constant is the bitwise NOT of 1 shifted by the index. For example, 0xffffffef
          // clears bit 4 for group_created_at and 0xffffffdf clears bit 5.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          groupSequenceAmount = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has the six low bits cleared, which holds only when every key was read.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with reflection-readable defaults are present. Invoke the constructor.
      return GarveroPossibleIncomeDto.PossibleIncome(
          iconUrl = iconUrl,
          groupCode = groupCode,
          incomeType = incomeType,
          incomeValue = incomeValue,
          groupCreatedAt = groupCreatedAt,
          groupSequenceAmount = groupSequenceAmount)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GarveroPossibleIncomeDto.PossibleIncome> =
          this.constructorRef ?:
              GarveroPossibleIncomeDto.PossibleIncome::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Example: a body with only icon_url and income_value gives 0xfffffff6, so the other four
      // fields take their defaults. The final null fills the marker parameter.
      return localConstructor.newInstance(
          iconUrl,
          groupCode,
          incomeType,
          incomeValue,
          groupCreatedAt,
          groupSequenceAmount,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: GarveroPossibleIncomeDto.PossibleIncome?): Unit {
    // Null input is rejected; wrap the adapter with nullSafe() to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Keys are written even when their values equal the defaults.
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)

    writer.name("group_code")
    stringAdapter.toJson(writer, value_.groupCode)

    writer.name("income_type")
    stringAdapter.toJson(writer, value_.incomeType)

    writer.name("income_value")
    stringAdapter.toJson(writer, value_.incomeValue)

    writer.name("group_created_at")
    stringAdapter.toJson(writer, value_.groupCreatedAt)

    writer.name("group_sequence_amount")
    stringAdapter.toJson(writer, value_.groupSequenceAmount)

    writer.endObject()
  }

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("GarveroPossibleIncomeDto.PossibleIncome").append(')') }
}
