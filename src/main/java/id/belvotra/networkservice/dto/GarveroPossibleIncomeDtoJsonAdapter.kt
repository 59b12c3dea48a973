/*
 * Reads and writes GarveroPossibleIncomeDto as a JSON object with snake_case keys, passing each
 * field to a child adapter taken from the Moshi instance at construction. fromJson gathers the
 * values into locals and records in a bitmask which keys appeared. It then builds the object
 * either directly or through the Kotlin defaults constructor, so that absent keys take their
 * declared defaults. toJson writes all four keys in a fixed order. The reflected constructor is
 * looked up once and kept in a shared field.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class GarveroPossibleIncomeDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GarveroPossibleIncomeDto>() {
  /**
   * Key order fixes the indices selectName returns: 0 is total_possible_income, 1
   * possible_income_formula, 2 details and 3 meta. The when branches in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_possible_income",
      "possible_income_formula", "details", "meta")

  /**
   * One String adapter is shared by both string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "totalPossibleIncome")

  private val listAdapter: JsonAdapter<List<GarveroPossibleIncomeDto.PossibleIncome>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GarveroPossibleIncomeDto.PossibleIncome::class.java), emptySet(), "details")

  private val metaAdapter: JsonAdapter<GarveroPossibleIncomeDto.Meta> =
      moshi.adapter(GarveroPossibleIncomeDto.Meta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<GarveroPossibleIncomeDto>? = null

  override fun fromJson(reader: JsonReader): GarveroPossibleIncomeDto {
    // Bit i stays set while key i is missing, and all 32 bits start set. Example: a body with only
    // details and meta clears bits 2 and 3, giving 0xfffffff3.
    var mask0 = -1
    var totalPossibleIncome: String? = null
    var possibleIncomeFormula: String? = null
    var details: List<GarveroPossibleIncomeDto.PossibleIncome>? = null
    var meta: GarveroPossibleIncomeDto.Meta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          totalPossibleIncome = stringAdapter.fromJson(reader)
          // Clearing the bit marks the key as present. A repeated key overwrites the value and
          // clears the same bit again.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          possibleIncomeFormula = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          details = listAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          meta = metaAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when all four low bits are cleared, which means every key appeared, so no
    // defaults are needed and reflection is skipped.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with reflection-readable defaults are present. Invoke the constructor.
      return GarveroPossibleIncomeDto(
          totalPossibleIncome = totalPossibleIncome,
          possibleIncomeFormula = possibleIncomeFormula,
          details = details,
          meta = meta)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GarveroPossibleIncomeDto> =
          this.constructorRef ?:
              GarveroPossibleIncomeDto::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, List::class.java, GarveroPossibleIncomeDto.Meta::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace. With 0xfffffff3 the
      // two string fields get their declared defaults and the nulls passed for them are ignored.
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          totalPossibleIncome,
          possibleIncomeFormula,
          details,
          meta,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: GarveroPossibleIncomeDto?): Unit {
    // toJson itself rejects null; wrapping the adapter with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Every key is written even when its value equals the default, so the output always carries
    // all four names.
    writer.name("total_possible_income")
    stringAdapter.toJson(writer, value_.totalPossibleIncome)

    writer.name("possible_income_formula")
    stringAdapter.toJson(writer, value_.possibleIncomeFormula)

    writer.name("details")
    listAdapter.toJson(writer, value_.details)

    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)

    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GarveroPossibleIncomeDto").append(')') }
}
