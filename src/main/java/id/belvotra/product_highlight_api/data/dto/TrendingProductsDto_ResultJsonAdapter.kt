/*
 * Reads and writes the result object whose only recognised key, products, holds a list of
 * TrendingProductsDto.ProductsItemDto. Each list element is decoded by the adapter that Moshi
 * returns for ProductsItemDto. fromJson tracks in mask0 whether products appeared and picks either
 * the direct constructor or a cached reflective defaults constructor. toJson writes the list back
 * under the same key.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A JsonAdapter for [Result].
 */

public class TrendingProductsDto_ResultJsonAdapter(moshi: Moshi) : JsonAdapter<TrendingProductsDto.Result>() {
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("products")

  /**
   * The element type is passed through Types.newParameterizedType so that the list adapter decodes
   * each element as ProductsItemDto.
   */
  @JvmField
  val productsAdapter: JsonAdapter<List<TrendingProductsDto.ProductsItemDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TrendingProductsDto.ProductsItemDto::class.java), emptySet(), "products")

  @Volatile
  @JvmField
  var cachedConstructor: Constructor<TrendingProductsDto.Result>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"TrendingProductsDto.Result"})"

  override fun fromJson(reader: JsonReader): TrendingProductsDto.Result  {
    var products: List<TrendingProductsDto.ProductsItemDto>? = null
    // Bit 0 stays set until products is read.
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
          products = productsAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 0))
        }
      }
    }
    reader.endObject()
    // Example: {"products": []} clears bit 0, giving 0xfffffffe, so the constructor gets the empty
    // list directly. With {}, the mask stays -1 and products takes its default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      TrendingProductsDto.Result(
          products = products
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.cachedConstructor ?: TrendingProductsDto.Result::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Stores the looked-up constructor so that later objects without products skip
            // getDeclaredConstructor.
            this.cachedConstructor = it
          }
      localConstructor.newInstance(
          products,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TrendingProductsDto.Result?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    productsAdapter.toJson(writer, value.products)
    writer.endObject()
  }
}
