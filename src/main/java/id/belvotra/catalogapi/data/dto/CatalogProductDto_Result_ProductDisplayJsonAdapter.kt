/*
 * Converts ProductDisplay objects to and from JSON with Moshi, mapping snake_case keys such as
 * per_member_price to properties. fromJson reads keys in any order into locals and tracks in a bit
 * mask which defaulted properties appeared. It then builds the object through the plain
 * constructor or, when any of those was missing, through the Kotlin synthetic defaults
 * constructor, which is found by reflection once and cached. toJson writes all nine keys in a
 * fixed order.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class CatalogProductDto_Result_ProductDisplayJsonAdapter(moshi: Moshi) :
    JsonAdapter<CatalogProductDto.Result.ProductDisplay>() {
  /**
   * Key order fixes the indices that selectName returns, so reordering these names requires
   * renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_url", "name", "price",
      "sku", "is_promotion", "promotion", "per_member_price", "member", "ui_type")

  /**
   * This non-null String adapter also reads name and sku.
   */
  private val imageUrlAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "imageUrl")

  /**
   * Nullable Long adapter, shared with perMemberPrice, so a JSON null becomes a null property
   * instead of an error.
   */
  private val priceAdapter: JsonAdapter<Long?> =
      moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "price")

  private val isPromotionAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isPromotion")

  private val promotionAdapter: JsonAdapter<CatalogProductDto.Result.ProductDisplay.Promotion?> =
      moshi.adapter<CatalogProductDto.Result.ProductDisplay.Promotion?>(
      CatalogProductDto.Result.ProductDisplay.Promotion::class.java, emptySet(), "promotion")

  private val memberAdapter: JsonAdapter<Int> =
      moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "member")

  private val uiTypeAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "uiType")

  /**
   * Written on the first use of the reflective branch and reused by later calls.
   */
  @Volatile
  private var cachedConstructor: Constructor<CatalogProductDto.Result.ProductDisplay>? = null

  override fun fromJson(reader: JsonReader): CatalogProductDto.Result.ProductDisplay {
    // All bits start set; bit n stands for constructor parameter n, and only bits 2, 4, 5, 6 and 8
    // (the defaulted parameters) are ever cleared.
    var mask0 = -1
    reader.beginObject()
    var imageUrl: String? = null
    var name: String? = null
    var price: Long? = null
    var sku: String? = null
    // Placeholder only: if is_promotion is absent, its bit stays set and the defaults constructor
    // ignores this false.
    var isPromotion: Boolean = false
    var promotion: CatalogProductDto.Result.ProductDisplay.Promotion? = null
    var perMemberPrice: Long? = null
    // Nullable so that a missing member key is reported by missingProperty instead of being passed
    // as 0.
    var member: Int? = null
    var uiType: String? = null
    while (reader.hasNext()) {
      // A repeated key is read again and overwrites the earlier value, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        0 -> imageUrl =
            imageUrlAdapter.fromJson(reader) ?: throw unexpectedNull("imageUrl", "image_url",
                reader)
        1 -> name =
            imageUrlAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        2 -> {
          price = priceAdapter.fromJson(reader)
          // Clears bit 2, so price counts as supplied even when its JSON value was null.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> sku =
            imageUrlAdapter.fromJson(reader) ?: throw unexpectedNull("sku", "sku", reader)
        4 -> {
          isPromotion =
              isPromotionAdapter.fromJson(reader) ?: throw unexpectedNull("isPromotion",
                  "is_promotion", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          promotion = promotionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          perMemberPrice = priceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> member = memberAdapter.fromJson(reader) ?: throw unexpectedNull("member", "member",
            reader)
        8 -> {
          uiType = uiTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe8b is -1 with bits 2, 4, 5, 6 and 8 cleared (4+16+32+64+256 = 0x174), so it matches
    // only when all five defaulted keys were read. For example, an object without ui_type leaves
    // mask0 at 0xffffff8b and takes the reflective branch.
    return if (mask0 == 0xfffffe8b.toInt()) {
      @Suppress("UNCHECKED_CAST")
      CatalogProductDto.Result.ProductDisplay(
          imageUrl = imageUrl ?: throw missingProperty("imageUrl", "image_url", reader),
          name = name ?: throw missingProperty("name", "name", reader),
          price = price,
          sku = sku ?: throw missingProperty("sku", "sku", reader),
          isPromotion = isPromotion,
          promotion = promotion,
          perMemberPrice = perMemberPrice,
          member = member ?: throw missingProperty("member", "member", reader),
          uiType = uiType
      )
    } else {
      // Some defaulted properties were absent: the synthetic constructor fills them in from the mask.
      val localConstructor = cachedConstructor ?: run {
        // The nine parameter types in order, then the Int mask and the marker class, which
        // together select the synthetic constructor instead of the public one.
        val constructorProperties = listOf(String::class.java as Class<*>, String::class.java as
            Class<*>, Long::class.javaObjectType as Class<*>, String::class.java as Class<*>, // no default value
              Boolean::class.javaPrimitiveType as Class<*>, CatalogProductDto.Result.ProductDisplay.Promotion::class.java
              as Class<*>, Long::class.javaObjectType as Class<*>, Int::class.javaPrimitiveType as
              Class<*>, // no default value
              String::class.java as Class<*>,
              Int::class.javaPrimitiveType as Class<*>,
              Util.DEFAULT_CONSTRUCTOR_MARKER)

        cachedConstructor = CatalogProductDto.Result.ProductDisplay::class.java.getDeclaredConstructor(
            *constructorProperties.toTypedArray())
        cachedConstructor
      }!!
      // mask0 tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the marker slot.
      localConstructor.newInstance(
          imageUrl ?: throw missingProperty("imageUrl", "image_url", reader),
          name ?: throw missingProperty("name", "name", reader),
          price,
          sku ?: throw missingProperty("sku", "sku", reader),
          isPromotion,
          promotion,
          perMemberPrice,
          member ?: throw missingProperty("member", "member", reader),
          uiType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CatalogProductDto.Result.ProductDisplay?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("image_url")
    imageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.name("name")
    imageUrlAdapter.toJson(writer, value_.name)
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.name("sku")
    imageUrlAdapter.toJson(writer, value_.sku)
    writer.name("is_promotion")
    isPromotionAdapter.toJson(writer, value_.isPromotion)
    writer.name("promotion")
    promotionAdapter.toJson(writer, value_.promotion)
    writer.name("per_member_price")
    priceAdapter.toJson(writer, value_.perMemberPrice)
    writer.name("member")
    memberAdapter.toJson(writer, value_.member)
    writer.name("ui_type")
    uiTypeAdapter.toJson(writer, value_.uiType)
    writer.endObject()
  }

  /**
   * 78 is only the initial capacity of the builder.
   */
  override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("CatalogProductDto.Result.ProductDisplay").append(')')
      }
}
