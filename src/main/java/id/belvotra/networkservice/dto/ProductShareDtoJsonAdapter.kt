/*
 * Turns a JSON object with one "result" member into a ProductShareDto and back. It passes the
 * nested value to the adapter that the Moshi instance supplies for ProductShareDto.Result.
 * fromJson records in a bit mask which members were seen. It then calls the plain constructor, or
 * the Kotlin default-argument constructor when "result" is absent so the declared default applies.
 * That second constructor is found by reflection once and cached in constructorRef.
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
public class ProductShareDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductShareDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val resultAdapter: JsonAdapter<ProductShareDto.Result> =
      moshi.adapter(ProductShareDto.Result::class.java, emptySet(), "result")

  @Volatile
  private var constructorRef: Constructor<ProductShareDto>? = null

  public override fun fromJson(reader: JsonReader): ProductShareDto {
    var result: ProductShareDto.Result? = null
    // Bits still set mark parameters that take their default value
    var mask0 = -1

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = resultAdapter.fromJson(reader)
          // The bit is cleared even when the value read is JSON null, so an explicit null is
          // passed through instead of being replaced by the default.
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // -1 with only bit 0 cleared is -2, which means "result" was present.
    if (mask0 == -2) {
      return ProductShareDto(
          result = result
      )
    } else {
      // Some values are missing: go through the synthetic constructor so their defaults apply
      val localConstructor: Constructor<ProductShareDto> = this.constructorRef
          ?: ProductShareDto::class.java.getDeclaredConstructor(ProductShareDto.Result::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Here mask0 is still -1, so bit 0 is set and the constructor uses the default for result.
      // The trailing marker argument is passed as null.
      return localConstructor.newInstance(result, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: ProductShareDto?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value.result)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ProductShareDto)"
}
