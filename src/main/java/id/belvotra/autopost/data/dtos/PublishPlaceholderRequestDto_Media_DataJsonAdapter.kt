/*
 * Converts between JSON objects and PublishPlaceholderRequestDto.Media.Data with Moshi, mapping
 * ten snake_case keys onto its properties. fromJson matches keys through the options table,
 * decodes each value with one of three shared nullable adapters, and records the keys it saw in a
 * bit mask. When every key was present it calls the primary constructor directly. Otherwise it
 * calls the Kotlin default-arguments constructor through reflection, which it looks up once and
 * caches in constructorRef. toJson writes all ten keys back in the same order.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PublishPlaceholderRequestDto_Media_DataJsonAdapter(moshi: Moshi) :
  JsonAdapter<PublishPlaceholderRequestDto.Media.Data>() {

  /**
   * Positions in this list are the indexes that selectName returns. Each position must match its
   * when branch and mask bit in fromJson, so reordering only the list would put values into the
   * wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("discount_percentage", "discount_price", "highlight_image", "image", "is_promotion",
      "name", "price", "shareable_image", "sku", "url")

  /**
   * Shared by discount_percentage, discount_price and price; the boxed Int type lets a JSON null
   * decode to a Kotlin null.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(),
      "discountPercentage")

  /**
   * Shared by the six string-valued keys.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "highlightImage")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      setOf(), "isPromotion")

  @Volatile
  private var constructorRef: Constructor<PublishPlaceholderRequestDto.Media.Data>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PublishPlaceholderRequestDto.Media.Data)"

  override fun fromJson(reader: JsonReader): PublishPlaceholderRequestDto.Media.Data {
    var localDiscountPercentage0: Int? = null
    var localDiscountPrice1: Int? = null
    var localHighlightImage2: String? = null
    var localImage3: String? = null
    var localIsPromotion4: Boolean? = null
    var localName5: String? = null
    var localPrice6: Int? = null
    var localShareableImage7: String? = null
    var localSku8: String? = null
    var localUrl9: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // For an unknown key, both its name and its value are skipped, so extra keys are ignored
          // rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so the property gets null rather than its
          // default; a repeated key overwrites the earlier value.
          localDiscountPercentage0 = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          localDiscountPrice1 = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          localHighlightImage2 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          localImage3 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          localIsPromotion4 = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          localName5 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          localPrice6 = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          localShareableImage7 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          localSku8 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          localUrl9 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0x1 through 0x200 from -1 leaves 0xFFFFFC00, which means every key was
    // present. If sku is missing, bit 0x100 stays set, the mask is 0xFFFFFD00, and the reflective
    // branch runs.
    return if (mask0 == 0xfffffc00.toInt()) {
      PublishPlaceholderRequestDto.Media.Data(
          discountPercentage = localDiscountPercentage0,
          discountPrice = localDiscountPrice1,
          highlightImage = localHighlightImage2,
          image = localImage3,
          isPromotion = localIsPromotion4,
          name = localName5,
          price = localPrice6,
          shareableImage = localShareableImage7,
          sku = localSku8,
          url = localUrl9
      )
    } else {
      // Missing properties take their defaults through the synthetic default-arguments constructor.
      val localConstructor: Constructor<PublishPlaceholderRequestDto.Media.Data> =
          this.constructorRef ?: PublishPlaceholderRequestDto.Media.Data::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, Boolean::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The Kotlin default-arguments constructor replaces each parameter whose bit is set in mask0
      // with its declared default, and the trailing null fills the marker parameter.
      localConstructor.newInstance(
          localDiscountPercentage0,
          localDiscountPrice1,
          localHighlightImage2,
          localImage3,
          localIsPromotion4,
          localName5,
          localPrice6,
          localShareableImage7,
          localSku8,
          localUrl9,
          mask0, 
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: PublishPlaceholderRequestDto.Media.Data?) {
    // Null input throws here; wrapping this adapter with nullSafe() writes JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("discount_percentage")
    // Null property values are passed to the boxed adapters, and whether the key then appears
    // depends on the writer's serializeNulls setting.
    intAdapter.toJson(writer, value.discountPercentage)
    writer.name("discount_price")
    intAdapter.toJson(writer, value.discountPrice)
    writer.name("highlight_image")
    stringAdapter.toJson(writer, value.highlightImage)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("is_promotion")
    booleanAdapter.toJson(writer, value.isPromotion)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("price")
    intAdapter.toJson(writer, value.price)
    writer.name("shareable_image")
    stringAdapter.toJson(writer, value.shareableImage)
    writer.name("sku")
    stringAdapter.toJson(writer, value.sku)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
