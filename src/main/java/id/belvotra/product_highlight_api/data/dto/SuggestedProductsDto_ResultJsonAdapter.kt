/*
 * Converts a JSON object with a "products" array to and from SuggestedProductsDto.Result, handing
 * the list to a Moshi adapter for List<ProductsItemDto>. fromJson records in a bit mask which keys
 * it saw. It then builds the Result with the plain constructor, or with Kotlin's default-argument
 * constructor when a key was missing.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import id.belvotra.product_highlight_api.data.dto.SuggestedProductsDto.Result
import java.lang.reflect.Constructor

class SuggestedProductsDto_ResultJsonAdapter(moshi: Moshi) :
  JsonAdapter<SuggestedProductsDto.Result>() {
  /**
   * Index 0 from selectName means "products"; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products")

  private val listOfProductsItemDtoAdapter:
      JsonAdapter<List<SuggestedProductsDto.ProductsItemDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SuggestedProductsDto.ProductsItemDto::class.java), emptySet(), "products")

  /**
   * Caches the reflective constructor lookup. A race between threads only repeats the lookup and
   * stores an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SuggestedProductsDto.Result>? = null

  override fun fromJson(reader: JsonReader): SuggestedProductsDto.Result {
    reader.beginObject()
    var products: List<SuggestedProductsDto.ProductsItemDto>? = null
    // All bits start set, and clearing bit 0 records that "products" was read. Bits still set tell
    // the default-argument constructor which parameters take their defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          products = listOfProductsItemDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means products was read, so the plain constructor suffices. For {} the mask stays
    // -1, and products gets its default of null.
    return if (mask0 == 0xfffffffe.toInt()) {
      Result(
        products = products
      )
    } else {
      val localConstructor = constructorRef ?:
          Result::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      localConstructor.newInstance(
        products,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SuggestedProductsDto.Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    listOfProductsItemDtoAdapter.toJson(writer, value_.products)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SuggestedProductsDto.Result").append(')') }
}
