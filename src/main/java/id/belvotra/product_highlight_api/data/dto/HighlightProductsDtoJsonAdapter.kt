/*
 * Reads and writes HighlightProductsDto as a JSON object through Moshi. fromJson matches each key
 * against a fixed name table, hands the value to a shared per-type adapter, and clears one bit of
 * a mask for each key it reads. The mask then picks between the plain constructor and Kotlin's
 * default-argument constructor, which is found by reflection once and cached. toJson writes all
 * twelve keys in table order.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "EnumEntryName",
  "RedundantVisibilityModifier",
  "UNCHECKED_CAST",
  "UnusedImport"
)
class HighlightProductsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HighlightProductsDto>() {
  /**
   * Position in this table is the number selectName returns, so the when-branches in fromJson
   * depend on this order; reordering or inserting a key shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item_sold", "per_member_price",
      "image_url", "price", "member", "name", "is_promotion", "member_price", "id", "sku",
      "view_count", "promotion")

  /**
   * One adapter per value type serves every field of that type; the trailing string only names a
   * property for Moshi's lookup errors.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "itemSold")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "price")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPromotion")

  private val memberPriceAdapter: JsonAdapter<List<HighlightProductsDto.MemberPriceItemDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      HighlightProductsDto.MemberPriceItemDto::class.java), emptySet(), "memberPrice")

  private val promotionAdapter: JsonAdapter<HighlightProductsDto.PromotionDto?> =
      moshi.adapter(HighlightProductsDto.PromotionDto::class.java, emptySet(), "promotion")

  @Volatile
  private var constructorRef: Constructor<HighlightProductsDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(HighlightProductsDto)"

  override fun fromJson(reader: JsonReader): HighlightProductsDto {
    var itemSold: Int? = null
		var perMemberPrice: Int? = null
		var imageUrl: String? = null
		var price: Long? = null
		var member: Int? = null
		var name: String? = null
		var isPromotion: Boolean? = null
		var memberPrice: List<HighlightProductsDto.MemberPriceItemDto>? = null
		var id: String? = null
		var sku: String? = null
		var viewCount: Int? = null
		var promotion: HighlightProductsDto.PromotionDto? = null
    // Starts with all bits set; bit n stands for table entry n and is cleared once that key is
    // read, even when its value is JSON null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input is read again, and its later value replaces the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          itemSold = intAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          perMemberPrice = intAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          imageUrl = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          price = longAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          member = intAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          name = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          isPromotion = booleanAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          memberPrice = memberPriceAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          id = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }
        9 -> {
          sku = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 9).inv()
        }
        10 -> {
          viewCount = intAdapter.fromJson(reader)
          mask = mask and (1 shl 10).inv()
        }
        11 -> {
          promotion = promotionAdapter.fromJson(reader)
          mask = mask and (1 shl 11).inv()
        }
      }
    }
    reader.endObject()
    // All twelve fields present: call the primary constructor directly.
    return if (mask == -4096) {
      // Clearing bits 0 through 11 of -1 leaves 0xFFFFF000, which is -4096, so only input with all
      // twelve keys reaches this call.
      HighlightProductsDto(
				itemSold = itemSold,
				perMemberPrice = perMemberPrice,
				imageUrl = imageUrl,
				price = price,
				member = member,
				name = name,
				isPromotion = isPromotion,
				memberPrice = memberPrice,
				id = id,
				sku = sku,
				viewCount = viewCount,
				promotion = promotion
      )
    } else {
      // Reads the cached field once so the null check and the use see the same value.
      val localConstructor: Constructor<HighlightProductsDto>? = this.constructorRef
      // Kotlin's default-argument constructor takes the twelve properties, then an int whose set
      // bits mark parameters to replace with their defaults, then a DefaultConstructorMarker; bits
      // above 11 stay set but have no parameter to affect.
      val constructor: Constructor<HighlightProductsDto> = localConstructor ?:
          HighlightProductsDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Long::class.javaObjectType, Int::class.javaObjectType,
					String::class.java, Boolean::class.javaObjectType, List::class.java, String::class.java, String::class.java,
					Int::class.javaObjectType, HighlightProductsDto.PromotionDto::class.java, Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: with every key but name present, bit 5 is the only low bit left, mask is -4096 or
      // 32 = -4064, and name takes its default null; the trailing null fills the marker slot.
      constructor.newInstance(
				itemSold,
				perMemberPrice,
				imageUrl,
				price,
				member,
				name,
				isPromotion,
				memberPrice,
				id,
				sku,
				viewCount,
				promotion,
        mask,
        null
      )
    }
  }

  /**
   * Unlike a missing field in fromJson, a null value is rejected here, so callers that need null
   * must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: HighlightProductsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in table order whether or not its property is null; whether a null is
    // emitted or dropped with its name is up to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("item_sold")
    intAdapter.toJson(writer, value_.itemSold)
    writer.name("per_member_price")
    intAdapter.toJson(writer, value_.perMemberPrice)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("price")
    longAdapter.toJson(writer, value_.price)
    writer.name("member")
    intAdapter.toJson(writer, value_.member)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("is_promotion")
    booleanAdapter.toJson(writer, value_.isPromotion)
    writer.name("member_price")
    memberPriceAdapter.toJson(writer, value_.memberPrice)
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
}
