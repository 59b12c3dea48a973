/*
 * Reads and writes PromotionProductsDto.MetadataDto, decoding its single has_next_page key through
 * a Boolean adapter obtained from Moshi. fromJson uses the same mask scheme as the outer adapter.
 * If bit 0 was cleared because the key was seen, it calls the constructor directly; otherwise a
 * cached reflective constructor applies the property default.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PromotionProductsDto_MetadataDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotionProductsDto.MetadataDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("has_next_page")

  /**
   * The boxed Boolean type is requested so the value matches the nullable Boolean? property.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasNextPage")

  @Volatile
  private var constructorRef: Constructor<PromotionProductsDto.MetadataDto>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("PromotionProductsDto.MetadataDto").append(')')
    }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): PromotionProductsDto.MetadataDto {
    var hasNextPage: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          hasNextPage = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe has only bit 0 cleared, so it matches exactly when has_next_page was read. An
    // empty object leaves the mask at -1, which takes the reflective path and gives hasNextPage =
    // null.
    if (mask0 == 0xfffffffe.toInt()) {
      return PromotionProductsDto.MetadataDto(
        hasNextPage = hasNextPage
      )
    } else {
      val localConstructor: Constructor<PromotionProductsDto.MetadataDto> = this.constructorRef ?:
          PromotionProductsDto.MetadataDto::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments follow the looked-up signature: the value, then the mask whose set bits
      // select defaults, then null for the marker slot.
      return localConstructor.newInstance(
        /* p1 = */ hasNextPage,
        /* p2 = */ mask0,
        /* p3 = */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PromotionProductsDto.MetadataDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("has_next_page")
    // The key is written for every value, including one whose hasNextPage is null.
    nullableBooleanAdapter.toJson(writer, value_.hasNextPage)
    writer.endObject()
  }
}
