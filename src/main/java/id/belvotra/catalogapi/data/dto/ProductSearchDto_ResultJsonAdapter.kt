/*
 * Parses the result block of a search response, reading only the "product_display" array into a
 * list of products and ignoring other keys. Moshi builds the adapter for List<Product> that reads
 * this array. The list stays optional, so fromJson never fails because it is absent. toJson writes
 * the list back under the same key.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON adapter for parsing the result payload of product search responses.
 */
class ProductSearchDto_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductSearchDto.Result>() {
  private val options: JsonReader.Options = JsonReader.Options.of("product_display")

  /**
   * The parameterized List<Product> type lets each array element be read as a Product.
   */
  private val productsAdapter: JsonAdapter<List<ProductSearchDto.Result.Product>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductSearchDto.Result.Product::class.java), emptySet(), "products")

  override fun toString(): String = "GeneratedJsonAdapter(ProductSearchDto.Result)"

  override fun fromJson(reader: JsonReader): ProductSearchDto.Result {
    // Stays null when product_display is absent or the adapter yields null; Result accepts null.
    var products: List<ProductSearchDto.Result.Product>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> products = productsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ProductSearchDto.Result(
        products = products
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductSearchDto.Result?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_display")
    productsAdapter.toJson(writer, value.products)
    writer.endObject()
  }
}
