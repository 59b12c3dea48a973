/*
 * Reads and writes the one-field video object of a product detail payload, mapping JSON key "url"
 * to the url property. fromJson records in a bit mask which defaulted parameters were present.
 * When all were present it calls the primary constructor; otherwise it calls a cached reflective
 * constructor that fills in Kotlin defaults. toJson always emits the url key.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for product detail video payloads.
 */
class ProductDetailDto_Result_Product_VideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDetailDto.Result.Product.Video>() {
  /**
   * selectName returns index 0 for "url" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<ProductDetailDto.Result.Product.Video>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProductDetailDto.Result.Product.Video)"

  override fun fromJson(reader: JsonReader): ProductDetailDto.Result.Product.Video {
    // url starts null and mask at -1, with all bits set, meaning every defaulted parameter is
    // still missing; bit 0 stands for url.
    var url: String?
    var mask = -1
    reader.beginObject()
    url = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          url = stringAdapter.fromJson(reader)
          // Clears bit 0: -1 and -2 gives -2, marking url as supplied.
          mask = mask and -2
        }
      }
    }
    reader.endObject()
    // Every defaulted parameter was read, so the primary constructor can be used.
    if (mask == -2) {
      return ProductDetailDto.Result.Product.Video(
        url = url
      )
    }
    var localConstructorRef: Constructor<ProductDetailDto.Result.Product.Video>? =
        constructorRef
    if (localConstructorRef == null) {
      localConstructorRef =
          ProductDetailDto.Result.Product.Video::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    // The mask is passed as the int argument, so the constructor substitutes url's declared
    // default while bit 0 is still set; for example, a body of {} keeps mask at -1.
    return localConstructorRef.newInstance(url, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: ProductDetailDto.Result.Product.Video?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
