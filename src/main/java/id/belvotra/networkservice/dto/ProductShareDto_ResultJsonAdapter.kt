/*
 * Maps the object under "result" to ProductShareDto.Result. Its only JSON member is
 * "catalog_share", which is handed to the CatalogShare adapter from the Moshi instance. Reading
 * uses the same mask scheme as the parent: a present key clears bit 0, and a mask of -2 selects
 * the ordinary constructor. Any other mask goes through a default-argument constructor, looked up
 * by reflection on first use and cached. Writing always emits "catalog_share", even when the
 * property is null, and leaves null handling to the delegate.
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
public class ProductShareDto_ResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductShareDto.Result>() {
  private val options: JsonReader.Options = JsonReader.Options.of("catalog_share")

  private val catalogShareAdapter: JsonAdapter<ProductShareDto.Result.CatalogShare> =
      moshi.adapter(ProductShareDto.Result.CatalogShare::class.java, emptySet(), "catalogShare")

  @Volatile
  private var constructorRef: Constructor<ProductShareDto.Result>? = null

  public override fun fromJson(reader: JsonReader): ProductShareDto.Result {
    var catalogShare: ProductShareDto.Result.CatalogShare? = null
    // Bits still set mark parameters that take their default value
    var mask0 = -1

    reader.beginObject()

    while (reader.hasNext()) {
      // selectName matches against the options list, so 0 is "catalog_share" and -1 is any other
      // key. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          catalogShare = catalogShareAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    // The closing brace must be consumed before constructing, so the caller's reader is positioned
    // after this object.
    reader.endObject()

    if (mask0 == -2) {
      return ProductShareDto.Result(
          catalogShare = catalogShare
      )
    } else {
      // Some values are missing: go through the synthetic constructor so their defaults apply
      val localConstructor: Constructor<ProductShareDto.Result> = this.constructorRef
          ?: ProductShareDto.Result::class.java.getDeclaredConstructor(
              ProductShareDto.Result.CatalogShare::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // This is reached only when "catalog_share" was absent. mask0 stays -1, so the constructor
      // substitutes the declared default for catalogShare.
      return localConstructor.newInstance(catalogShare, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: ProductShareDto.Result?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("catalog_share")
    catalogShareAdapter.toJson(writer, value.catalogShare)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ProductShareDto.Result)"
}
