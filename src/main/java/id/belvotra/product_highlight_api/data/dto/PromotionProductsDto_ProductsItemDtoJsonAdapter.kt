/*
 * Converts one product JSON object to and from PromotionProductsDto.ProductsItemDto, mapping
 * thirteen snake_case keys onto its properties. The supplied Moshi provides one delegate adapter
 * per value type, so the Int, Boolean and String adapters each serve several keys. Nested
 * member-price lists and the promotion object go to their own adapters. fromJson reads keys in any
 * order into locals while a bitmask records which keys it saw. It then builds the object directly,
 * or through a cached reflective constructor that fills defaults for any missing keys.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PromotionProductsDto_ProductsItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotionProductsDto.ProductsItemDto>() {
  /**
   * A key's position here is its branch number in fromJson and picks its mask bit, so inserting or
   * reordering a name means shifting both; for example "rank" is index 8 and clears 0x100.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item_sold", "is_reminder",
      "image_url", "bonus", "member_price", "price", "name", "is_promotion", "rank", "id", "sku",
      "view_count", "promotion")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "itemSold")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isReminder")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  private val memberPriceListAdapter:
      JsonAdapter<List<PromotionProductsDto.ProductsItemDto.MemberPriceItemDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PromotionProductsDto.ProductsItemDto.MemberPriceItemDto::class.java), emptySet(),
      "memberPrice")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "price")

  private val promotionAdapter: JsonAdapter<PromotionProductsDto.ProductsItemDto.PromotionDto> =
      moshi.adapter(PromotionProductsDto.ProductsItemDto.PromotionDto::class.java, emptySet(),
      "promotion")

  /**
   * Holds the defaults-filling constructor once the first fromJson call with a missing key has
   * looked it up. Volatile lets other threads see the stored reference, and concurrent first calls
   * may each look it up and store an equivalent one.
   */
  @Volatile
  private var constructorRef: Constructor<PromotionProductsDto.ProductsItemDto>? = null

  public override fun fromJson(reader: JsonReader): PromotionProductsDto.ProductsItemDto {
    // Each local stays null until its key is read, so a null here cannot tell a missing key from
    // one read as null. Only mask0 separates the two.
    var itemSold_: Int? = null
    var isReminder_: Boolean? = null
    var imageUrl_: String? = null
    var bonus_: Int? = null
    var memberPrice_: List<PromotionProductsDto.ProductsItemDto.MemberPriceItemDto>? = null
    var price_: Long? = null
    var name_: String? = null
    var isPromotion_: Boolean? = null
    var rank_: Int? = null
    var id_: String? = null
    var sku_: String? = null
    var viewCount_: Int? = null
    var promotion_: PromotionProductsDto.ProductsItemDto.PromotionDto? = null
    // A bit still set marks a field missing from the JSON, whose default the constructor applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a name not listed there. A key
      // repeated in the object is read again, and its later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          itemSold_ = intAdapter.fromJson(reader)
          // Every branch clears the bit 1 shl index, from 0x1 for item_sold up to 0x1000 for
          // promotion, whatever value the delegate returned.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          isReminder_ = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          imageUrl_ = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          bonus_ = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          memberPrice_ = memberPriceListAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          price_ = longAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          name_ = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          isPromotion_ = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          rank_ = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          id_ = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          sku_ = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          viewCount_ = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          promotion_ = promotionAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all thirteen low bits (0x1FFF) from -1 leaves -8192, because bits 13 and above are
    // never touched. This holds only when every key appeared, so the primary constructor can take
    // the values as read.
    if (mask0 == -8192) {
      return PromotionProductsDto.ProductsItemDto(
          itemSold = itemSold_,
          isReminder = isReminder_,
          imageUrl = imageUrl_,
          bonus = bonus_,
          memberPrice = memberPrice_,
          price = price_,
          name = name_,
          isPromotion = isPromotion_,
          rank = rank_,
          id = id_,
          sku = sku_,
          viewCount = viewCount_,
          promotion = promotion_
      )
    } else {
      // Parameter types must match the DTO's properties in declaration order, followed by the int
      // bitmask and the marker class. Any mismatch makes getDeclaredConstructor throw
      // NoSuchMethodException.
      val localConstructor: Constructor<PromotionProductsDto.ProductsItemDto> =
          this.constructorRef ?: PromotionProductsDto.ProductsItemDto::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, List::class.java, Long::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaObjectType,
          PromotionProductsDto.ProductsItemDto.PromotionDto::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the constructor which parameters take their declared defaults. With only id
      // and name present, bits 0x40 and 0x200 are cleared and the other eleven properties are
      // defaulted. The trailing null fills the marker slot.
      return localConstructor.newInstance(
          itemSold_,
          isReminder_,
          imageUrl_,
          bonus_,
          memberPrice_,
          price_,
          name_,
          isPromotion_,
          rank_,
          id_,
          sku_,
          viewCount_,
          promotion_,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all thirteen keys in options order, each through the delegate that reads it. Whether
   * null-valued properties appear depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: PromotionProductsDto.ProductsItemDto?) {
    if (value_ == null) {
      // A null top-level value is rejected; wrapping this adapter with nullSafe() writes JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_sold")
    intAdapter.toJson(writer, value_.itemSold)
    writer.name("is_reminder")
    booleanAdapter.toJson(writer, value_.isReminder)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("bonus")
    intAdapter.toJson(writer, value_.bonus)
    writer.name("member_price")
    memberPriceListAdapter.toJson(writer, value_.memberPrice as List<PromotionProductsDto.ProductsItemDto.MemberPriceItemDto>?)
    writer.name("price")
    longAdapter.toJson(writer, value_.price)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("is_promotion")
    booleanAdapter.toJson(writer, value_.isPromotion)
    writer.name("rank")
    intAdapter.toJson(writer, value_.rank)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.name("view_count")
    intAdapter.toJson(writer, value_.viewCount)
    writer.name("promotion")
    promotionAdapter.toJson(writer, value_.promotion)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PromotionProductsDto.ProductsItemDto").append(')') }
}
