/*
 * Reads and writes a JSON object whose only known key is "suggested_products", and maps it to and
 * from SuggestedProductResultDto. The nested value is handed to an adapter that Moshi supplies for
 * SuggestedProductDto. While reading, fromJson records in a bit mask whether the key was present.
 * If it was, the primary constructor is called. If it was not, Kotlin's default-arguments
 * constructor is called through reflection, so the declared default applies. That constructor is
 * looked up on first use and then cached in a volatile field that all calls share.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import kotlin.jvm.internal.DefaultConstructorMarker

class SuggestedProductResultDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuggestedProductResultDto>() {
  /**
   * selectName returns index 0 for "suggested_products" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("suggested_products")

  private val suggestedProductsAdapter: JsonAdapter<SuggestedProductResultDto.SuggestedProductDto> =
      moshi.adapter(SuggestedProductResultDto.SuggestedProductDto::class.java, emptySet(),
      "suggestedProducts")

  @Volatile
  private var constructorRef:
      Constructor<SuggestedProductResultDto>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SuggestedProductResultDto").append(')')
  }

  override fun fromJson(reader: JsonReader): SuggestedProductResultDto {
    var suggestedProducts: SuggestedProductResultDto.SuggestedProductDto? = null
    // Every bit starts set. A set bit tells the default-arguments constructor to use the
    // parameter's declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          suggestedProducts = suggestedProductsAdapter.fromJson(reader)
          // Example: -1 and 0xfffffffe gives 0xfffffffe, which marks suggestedProducts as read and
          // passes the check below. A repeated key keeps the last value.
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
    // If the key never appeared, mask0 is still -1 and the reflective path runs.
    if (mask0 == 0xfffffffe.toInt()) {
      return SuggestedProductResultDto(
        suggestedProducts = suggestedProducts
      )
    } else {
      val localConstructor: Constructor<SuggestedProductResultDto> = this.constructorRef ?:
          SuggestedProductResultDto::class.java.getDeclaredConstructor(SuggestedProductResultDto.SuggestedProductDto::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      return localConstructor.newInstance(
          suggestedProducts,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SuggestedProductResultDto?) {
    if (value == null) {
      // A null top-level value is rejected, so callers must wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("suggested_products")
    suggestedProductsAdapter.toJson(writer, value.suggestedProducts)
    writer.endObject()
  }
}
