/*
 * Reads and writes ProductSearchDto.Result, whose only property is the optional product list
 * stored under "product_display". Decoding the list and its elements is handed to a List<Product>
 * adapter from the Moshi instance, and every other key is skipped.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class ProductSearchDto_ResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductSearchDto.Result>() {
  private val options: JsonReader.Options = JsonReader.Options.of("product_display")

  /**
   * Types.newParameterizedType is needed because the element type of List<Product> cannot be
   * carried by a plain Class.
   */
  private val productsAdapter: JsonAdapter<List<ProductSearchDto.Result.Product>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductSearchDto.Result.Product::class.java), emptySet(), "products")

  override fun fromJson(reader: JsonReader): ProductSearchDto.Result {
    var products: List<ProductSearchDto.Result.Product>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // There is no null check here, so an explicit null and an absent key both leave products
        // null. A repeated key keeps the last list.
        0 -> products = productsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ProductSearchDto.Result(
        products = products
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductSearchDto.Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_display")
    // The key is written even when products is null, and productsAdapter decides how that null is
    // emitted.
    productsAdapter.toJson(writer, value_.products)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProductSearchDto.Result)"
}
