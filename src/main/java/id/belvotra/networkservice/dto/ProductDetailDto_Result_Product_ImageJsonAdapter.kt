/*
 * Reads and writes an Image as a JSON object whose large, normal and small keys must all hold
 * non-null strings, using one shared String adapter for all three. fromJson collects the values in
 * one pass and builds the Image only after the object closes, so the keys may come in any order,
 * and a repeated key keeps its last value.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class ProductDetailDto_Result_Product_ImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductDetailDto.Result.Product.Image>() {
  private val options: JsonReader.Options = JsonReader.Options.of("large", "normal", "small")

  private val largeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "large")

  public override fun fromJson(reader: JsonReader): ProductDetailDto.Result.Product.Image {
    var large: String? = null
    var normal: String? = null
    var small: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, while a key that never appears
        // fails later with missingProperty, so the two cases give different errors.
        0 -> large = largeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("large",
            "large", reader)
        1 -> normal = largeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("normal",
            "normal", reader)
        2 -> small = largeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("small",
            "small", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any one of the three keys is missing, construction stops; there are no defaults here,
    // unlike the adapters that use a presence mask.
    return ProductDetailDto.Result.Product.Image(
        large = large ?: throw Util.missingProperty("large", "large", reader),
        normal = normal ?: throw Util.missingProperty("normal", "normal", reader),
        small = small ?: throw Util.missingProperty("small", "small", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductDetailDto.Result.Product.Image?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("large")
    largeAdapter.toJson(writer, value_.large)
    writer.name("normal")
    largeAdapter.toJson(writer, value_.normal)
    writer.name("small")
    largeAdapter.toJson(writer, value_.small)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ProductDetailDto.Result.Product.Image").append(')')
  }
}
