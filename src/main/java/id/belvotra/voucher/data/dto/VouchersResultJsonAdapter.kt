/*
 * Converts the top-level voucher response, an object with a single vouchers array, to and from
 * VouchersResult. The array is decoded through a list adapter whose elements go through the
 * adapter Moshi resolves for VouchersItem, and unknown top-level keys are skipped.
 */
package id.belvotra.voucher.data.dto

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class VouchersResultJsonAdapter(moshi: Moshi) : JsonAdapter<VouchersResult>() {

  private val options: JsonReader.Options = JsonReader.Options.of("vouchers")

  private val nullableListOfNullableVouchersItemAdapter:
      JsonAdapter<List<VouchersItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VouchersItem::class.java),
      emptySet(), "vouchers")

  @Volatile
  private var constructorRef: Constructor<VouchersResult>? = null

  override fun fromJson(reader: JsonReader): VouchersResult {
    var vouchers: List<VouchersItem?>? = null
    // Only bit 0 is used, and it stays set when the vouchers key is missing.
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
          vouchers = nullableListOfNullableVouchersItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // A vouchers key that is present, even as null, clears bit 0 and leads to the direct
    // constructor. A response with no vouchers key keeps the mask at -1, so it is built through
    // the cached defaults constructor and gets a null list.
    if (mask0 == 0xfffffffe.toInt()) {
      return VouchersResult(
          vouchers = vouchers
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: VouchersResult::class.java.getDeclaredConstructor(
          List::class.java,
          Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java)
          .apply {
        constructorRef = this
      }
      return localConstructor.newInstance(vouchers, mask0, null)
    }
  }

  /**
   * Null input throws, and otherwise exactly one key is written.
   */
  override fun toJson(writer: JsonWriter, value_: VouchersResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vouchers")
    nullableListOfNullableVouchersItemAdapter.toJson(writer, value_.vouchers)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("VouchersResult").append(')') }
}
