/*
 * Reads and writes the innermost catalog_share object. Its three string members url, template_id
 * and share_message share one String adapter from the Moshi instance. fromJson clears one mask bit
 * per key seen and calls the constructor directly only when all three were present. Otherwise it
 * calls the Kotlin default-argument constructor so that absent members get their declared
 * defaults. toJson always writes all three names in a fixed order.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

@Suppress(
    "ClassName",
    "DEPRECATION",
    "FunctionName",
    "LocalVariableName",
    "NestedLambdaShadowedImplicitParameter",
    "RedundantExplicitType",
    "RedundantVisibilityModifier",
    "RemoveExplicitTypeArguments",
    "SpellCheckingInspection",
    "UNCHECKED_CAST",
    "UnnecessaryOptInAnnotation",
    "unused"
)
public class ProductShareDto_Result_CatalogShareJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductShareDto.Result.CatalogShare>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "template_id",
      "share_message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * Reflective constructor, filled in on the first parse that misses a member and reused
   * afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<ProductShareDto.Result.CatalogShare>? = null

  public override fun fromJson(reader: JsonReader): ProductShareDto.Result.CatalogShare {
    var url: String? = null
    var templateId: String? = null
    var shareMessage: String? = null
    // Bits still set mark parameters that take their default value
    var mask0 = -1

    reader.beginObject()

    while (reader.hasNext()) {
      // Indexes follow the order given to JsonReader.Options.of: 0 is url, 1 is template_id, 2 is
      // share_message.
      when (reader.selectName(options)) {
        0 -> {
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          templateId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          shareMessage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // Clearing bits 0, 1 and 2 from -1 leaves -8. Any missing member keeps its bit set.
    if (mask0 == -8) {
      return ProductShareDto.Result.CatalogShare(
          url = url,
          templateId = templateId,
          shareMessage = shareMessage
      )
    } else {
      // Some values are missing: go through the synthetic constructor so their defaults apply
      val localConstructor: Constructor<ProductShareDto.Result.CatalogShare> = this.constructorRef
          ?: ProductShareDto.Result.CatalogShare::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Example: with url and share_message but no template_id, mask0 is -1 and ~1 and ~4 = -6.
      // Only bit 1 is set, so templateId takes its default while the other two use the values
      // read.
      return localConstructor.newInstance(url, templateId, shareMessage, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: ProductShareDto.Result.CatalogShare?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("template_id")
    stringAdapter.toJson(writer, value.templateId)
    writer.name("share_message")
    stringAdapter.toJson(writer, value.shareMessage)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(ProductShareDto.Result.CatalogShare)"
}
