/*
 * Reads and writes one DraftRkaDto.Result.Details row, mapping sequence_number, voucher, discount
 * and final_rka onto its four properties. sequence uses a nullable Int adapter, and the other
 * three share one nullable Long adapter. As in the other DraftRkaDto adapters, fromJson tracks
 * keys in a bitmask and uses the direct constructor only when all four keys appeared. Otherwise it
 * calls the cached default-argument constructor.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter for [DraftRkaDto.Result.Details].
 */
public class DraftRkaDto_Result_DetailsJsonAdapter(moshi: Moshi) : JsonAdapter<DraftRkaDto.Result.Details>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sequence_number", "voucher", "discount", "final_rka")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "sequence")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "voucher")

  @Volatile
  private var constructorRef: Constructor<DraftRkaDto.Result.Details>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("DraftRkaDto.Result.Details").append(')')
  }

  override fun fromJson(reader: JsonReader): DraftRkaDto.Result.Details {
    reader.beginObject()

    var sequence: Int? = null
    var voucher: Long? = null
    var discount: Long? = null
    var finalRka: Long? = null
    // Bit 0 is sequence, bit 1 voucher, bit 2 discount and bit 3 finalRka. A key that is present
    // with a JSON null value still clears its bit.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sequence = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          voucher = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          discount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          finalRka = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"sequence_number": 1, "final_rka": 900} clears bits 0 and 3, leaving
    // 0xFFFFFFF6 rather than 0xFFFFFFF0. Voucher and discount then fall back to their null
    // defaults through the reflective path.
    return if (mask0 == 0xFFFFFFF0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DraftRkaDto.Result.Details(
        sequence = sequence,
        voucher = voucher,
        discount = discount,
        finalRka = finalRka
      )
    } else {
      val localConstructor: Constructor<DraftRkaDto.Result.Details> = this.constructorRef ?:
          DraftRkaDto.Result.Details::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // The trailing null fills the marker parameter, which only serves to tell this constructor
      // apart from the plain one.
      localConstructor.newInstance(
          sequence,
          voucher,
          discount,
          finalRka,
          mask0,
          null)
    }
  }

  /**
   * Keys are written in a fixed order, and a null row throws rather than being written as JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: DraftRkaDto.Result.Details?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sequence_number")
    nullableIntAdapter.toJson(writer, value_.sequence)
    writer.name("voucher")
    nullableLongAdapter.toJson(writer, value_.voucher)
    writer.name("discount")
    nullableLongAdapter.toJson(writer, value_.discount)
    writer.name("final_rka")
    nullableLongAdapter.toJson(writer, value_.finalRka)
    writer.endObject()
  }
}
