/*
 * Converts a JSON object with a single "products" array to and from SuggestedProductDto. It
 * follows the same read path as the outer result adapter. Known keys clear bits in a mask. Unknown
 * keys and their values are skipped. The object is then built either directly or through a cached
 * reflective default-arguments constructor. The list type is built with
 * Types.newParameterizedType, so Moshi returns an adapter for List<HighlightProductsDto> that
 * handles each element with the HighlightProductsDto adapter.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker

class SuggestedProductResultDto_SuggestedProductDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuggestedProductResultDto.SuggestedProductDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("products")

  /**
   * The parameterized type keeps the element type, which a bare List::class.java would lose.
   */
  private val productsAdapter: JsonAdapter<List<HighlightProductsDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HighlightProductsDto::class.java),
      emptySet(), "products")

  @Volatile
  private var constructorRef:
      Constructor<SuggestedProductResultDto.SuggestedProductDto>? = null

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("SuggestedProductResultDto.SuggestedProductDto").append(')')
  }

  override
      fun fromJson(reader: JsonReader): SuggestedProductResultDto.SuggestedProductDto {
    var products: List<HighlightProductsDto>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          products = productsAdapter.fromJson(reader)
          // Clearing bit 0 records that "products" was present. If the key is absent, mask0 stays
          // -1 and products falls back to its default.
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
    if (mask0 == 0xfffffffe.toInt()) {
      return SuggestedProductResultDto.SuggestedProductDto(
        products = products
      )
    } else {
      val localConstructor: Constructor<SuggestedProductResultDto.SuggestedProductDto> =
          this.constructorRef ?:
          SuggestedProductResultDto.SuggestedProductDto::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // The null third argument fills the DefaultConstructorMarker slot. mask0 tells the
      // constructor which parameters take their defaults.
      return localConstructor.newInstance(
          products,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SuggestedProductResultDto.SuggestedProductDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is always written. The list adapter receives value.products as it is, even when it
    // is null.
    writer.name("products")
    productsAdapter.toJson(writer, value.products)
    writer.endObject()
  }
}
