/*
 * Maps a trending product JSON object with twelve snake_case keys to and from
 * TrendingProductsDto.ProductsItemDto through Moshi. fromJson matches each key to its index in
 * options, decodes the value with one of the type adapters, and clears that index's bit in mask0.
 * Once the object closes, mask0 selects either the plain constructor or a reflectively invoked
 * defaults constructor, which is looked up once and cached. Nested member prices and the promotion
 * object are decoded by adapters that Moshi returns for those types. toJson writes all twelve
 * properties in the same key order as options.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A JsonAdapter for [ProductsItemDto].
 */

public class TrendingProductsDto_ProductsItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TrendingProductsDto.ProductsItemDto>() {
  /**
   * The position of each name is the index that selectName returns. The fromJson branches and mask
   * bits use the same numbers, so adding or moving a key means renumbering all three together.
   */
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("item_sold", "image_url", "bonus",
      "member_price", "price", "name", "is_promotion", "rank", "id", "sku", "view_count",
      "promotion")

  /**
   * This one adapter serves every Int property: itemSold, bonus, rank and viewCount. The name
   * argument only labels it.
   */
  @JvmField
  val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "itemSold")

  /**
   * This adapter is shared by imageUrl, name, id and sku.
   */
  @JvmField
  val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

  /**
   * Built from a parameterized List type so that Moshi resolves an adapter for the
   * MemberPriceItemDto elements rather than for a raw list.
   */
  @JvmField
  val memberPriceAdapter: JsonAdapter<List<TrendingProductsDto.ProductsItemDto.MemberPriceItemDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TrendingProductsDto.ProductsItemDto.MemberPriceItemDto::class.java), emptySet(), "memberPrice")

  @JvmField
  val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "price")

  @JvmField
  val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPromotion")

  @JvmField
  val promotionAdapter: JsonAdapter<TrendingProductsDto.ProductsItemDto.PromotionDto?> =
      moshi.adapter(TrendingProductsDto.ProductsItemDto.PromotionDto::class.java, emptySet(), "promotion")

  @Volatile
  @JvmField
  var cachedConstructor: Constructor<TrendingProductsDto.ProductsItemDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"TrendingProductsDto.ProductsItemDto"})"

  override fun fromJson(reader: JsonReader): TrendingProductsDto.ProductsItemDto  {
    var itemSold: Int? = null
    var imageUrl: String? = null
    var bonus: Int? = null
    var memberPrice: List<TrendingProductsDto.ProductsItemDto.MemberPriceItemDto>? = null
    var price: Long? = null
    var name: String? = null
    var isPromotion: Boolean? = null
    var rank: Int? = null
    var id: String? = null
    var sku: String? = null
    var viewCount: Int? = null
    var promotion: TrendingProductsDto.ProductsItemDto.PromotionDto? = null
    // Bit n, for n from 0 to 11, stays set until key n of options has been read.
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options. Skipping both the name and its value
      // keeps the reader positioned on the next key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          itemSold = intAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 0))
        }
        1 -> {
          imageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 1))
        }
        2 -> {
          bonus = intAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 2))
        }
        3 -> {
          memberPrice = memberPriceAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 3))
        }
        4 -> {
          price = longAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 4))
        }
        5 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 5))
        }
        6 -> {
          isPromotion = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 6))
        }
        7 -> {
          rank = intAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 7))
        }
        8 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 8))
        }
        9 -> {
          sku = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 9))
        }
        10 -> {
          viewCount = intAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 10))
        }
        11 -> {
          promotion = promotionAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 11))
        }
      }
    }
    reader.endObject()
    // 0xfffff000 has bits 0 to 11 cleared, which means all twelve keys appeared. Example: an
    // object with only "price" and "id" clears bits 4 and 8, giving 0xfffffeef. That takes the
    // else branch, and the other ten parameters get their defaults.
    return if (mask0 == 0xfffff000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      TrendingProductsDto.ProductsItemDto(
          itemSold = itemSold,
          imageUrl = imageUrl,
          bonus = bonus,
          memberPrice = memberPrice,
          price = price,
          name = name,
          isPromotion = isPromotion,
          rank = rank,
          id = id,
          sku = sku,
          viewCount = viewCount,
          promotion = promotion
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.cachedConstructor ?: TrendingProductsDto.ProductsItemDto::class.java.getDeclaredConstructor(Integer::class.javaObjectType,
          String::class.java, Integer::class.javaObjectType, List::class.java,
          java.lang.Long::class.java, String::class.java, Boolean::class.javaObjectType,
          Integer::class.javaObjectType, String::class.java, String::class.java,
          Integer::class.javaObjectType, TrendingProductsDto.ProductsItemDto.PromotionDto::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // The lookup above must match the synthetic constructor exactly. It takes boxed
            // Integer, Long and Boolean for the nullable primitives, a raw List, then the int mask
            // and the marker. Changing a property in ProductsItemDto changes this signature.
            this.cachedConstructor = it
          }
      // The twelve values go first in declaration order, then mask0, then null for the
      // DefaultConstructorMarker slot. Values whose mask bit is still set are discarded in favour
      // of defaults.
      localConstructor.newInstance(
          itemSold,
          imageUrl,
          bonus,
          memberPrice,
          price,
          name,
          isPromotion,
          rank,
          id,
          sku,
          viewCount,
          promotion,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TrendingProductsDto.ProductsItemDto?) {
    // Rejects a null root value before anything is written, so no partial object is emitted.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Key names are written as literals rather than taken from options, so renaming a key means
    // editing both places.
    writer.name("item_sold")
    intAdapter.toJson(writer, value.itemSold)
    writer.name("image_url")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("bonus")
    intAdapter.toJson(writer, value.bonus)
    writer.name("member_price")
    memberPriceAdapter.toJson(writer, value.memberPrice)
    writer.name("price")
    longAdapter.toJson(writer, value.price)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("is_promotion")
    booleanAdapter.toJson(writer, value.isPromotion)
    writer.name("rank")
    intAdapter.toJson(writer, value.rank)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("sku")
    stringAdapter.toJson(writer, value.sku)
    writer.name("view_count")
    intAdapter.toJson(writer, value.viewCount)
    writer.name("promotion")
    promotionAdapter.toJson(writer, value.promotion)
    writer.endObject()
  }
}
