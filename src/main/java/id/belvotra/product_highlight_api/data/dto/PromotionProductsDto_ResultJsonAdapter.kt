/*
 * Converts the Result wrapper, a JSON object whose only known key is products, to and from
 * PromotionProductsDto.Result. Each list element is decoded through the ProductsItemDto adapter
 * that Moshi resolves for the parameterized List type.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PromotionProductsDto_ResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotionProductsDto.Result>() {
  private val options: JsonReader.Options = JsonReader.Options.of("products")

  /**
   * Resolving List<ProductsItemDto> gives an adapter that delegates each array element to the
   * ProductsItemDto adapter.
   */
  private val productsAdapter:
      JsonAdapter<List<PromotionProductsDto.ProductsItemDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PromotionProductsDto.ProductsItemDto::class.java), emptySet(), "products")

  @Volatile
  private var constructorRef: Constructor<PromotionProductsDto.Result>? = null

  public override fun fromJson(reader: JsonReader): PromotionProductsDto.Result {
    var products_: List<PromotionProductsDto.ProductsItemDto>? = null
    // A bit still set marks a field missing from the JSON, whose default the constructor applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          products_ = productsAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 0x1 cleared is -2, so a present products key, even one read as null, takes the
    // direct path. An object without it keeps -1 and gets the declared default.
    if (mask0 == -2) {
      return PromotionProductsDto.Result(
          products = products_
      )
    } else {
      // Cached after the first Result that lacks products; looked up with the List parameter, the
      // int mask and the marker class.
      val localConstructor: Constructor<PromotionProductsDto.Result> =
          this.constructorRef ?: PromotionProductsDto.Result::class.java.getDeclaredConstructor(
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          products_,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PromotionProductsDto.Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    // Writes the products array through the same list adapter used for reading.
    productsAdapter.toJson(writer, value_.products as List<PromotionProductsDto.ProductsItemDto>?)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PromotionProductsDto.Result").append(')') }
}
