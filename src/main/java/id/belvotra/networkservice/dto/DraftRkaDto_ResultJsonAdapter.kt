/*
 * Reads and writes DraftRkaDto.Result, matching the keys discount, rka and details by their index
 * in options. Both totals share one nullable Long adapter, and details goes through an adapter for
 * a list of Details. fromJson records each key it sees by clearing a bit in mask0. It then either
 * builds the object directly or passes the mask to Kotlin's default-argument constructor, which is
 * looked up once by reflection and kept in constructorRef.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter for [DraftRkaDto.Result].
 */
public class DraftRkaDto_ResultJsonAdapter(moshi: Moshi) : JsonAdapter<DraftRkaDto.Result>() {
  private val options: JsonReader.Options = JsonReader.Options.of("discount", "rka", "details")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "discount")

  private val nullableListOfDetailsAdapter: JsonAdapter<List<DraftRkaDto.Result.Details>?> = moshi.adapter<List<DraftRkaDto.Result.Details>?>(Types.newParameterizedType(List::class.java, DraftRkaDto.Result.Details::class.java), emptySet(), "details")

  @Volatile
  private var constructorRef: Constructor<DraftRkaDto.Result>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DraftRkaDto.Result").append(')')
  }

  override fun fromJson(reader: JsonReader): DraftRkaDto.Result {
    reader.beginObject()

    var discount: Long? = null
    var rka: Long? = null
    var details: List<DraftRkaDto.Result.Details>? = null
    var mask0 = -1
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unknown key. Unknown keys are
      // skipped along with their values, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          discount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          rka = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          details = nullableListOfDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0 to 2 belong to discount, rka and details. For example, {"rka": 5} gives -1 and ~2 =
    // 0xFFFFFFFD, not 0xFFFFFFF8, so the fallback runs and discount and details take their null
    // defaults.
    return if (mask0 == 0xFFFFFFF8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DraftRkaDto.Result(
        discount = discount,
        rka = rka,
        details = details
      )
    } else {
      // The volatile cache lets later calls skip getDeclaredConstructor. The parameter types must
      // match the declared property order, followed by the int mask and the marker.
      val localConstructor: Constructor<DraftRkaDto.Result> = this.constructorRef ?:
          DraftRkaDto.Result::class.java.getDeclaredConstructor(Long::class.javaObjectType,
              Long::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localConstructor.newInstance(
          discount,
          rka,
          details,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DraftRkaDto.Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("discount")
    nullableLongAdapter.toJson(writer, value_.discount)
    writer.name("rka")
    nullableLongAdapter.toJson(writer, value_.rka)
    writer.name("details")
    nullableListOfDetailsAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
