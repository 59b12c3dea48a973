/*
 * Maps one product entry between a twelve-key JSON object and
 * SuggestedProductsDto.ProductsItemDto. Moshi supplies one adapter per value type once, and every
 * property of that type shares it: ints for item_sold, bonus, rank and view_count, and strings for
 * image_url, name, id and sku. Member prices and the promotion go through adapters for their own
 * DTOs. fromJson records each key seen by clearing a bit in a mask, then picks either the direct
 * constructor or a reflective one that applies defaults. toJson writes all twelve keys in a fixed
 * order.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuggestedProductsDto_ProductsItemDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SuggestedProductsDto.ProductsItemDto>() {
    /**
     * Each name's position is both the index selectName returns and the bit fromJson clears, so
     * item_sold is 0 and bit 0x1, and promotion is 11 and bit 0x800. Inserting or reordering a
     * name means changing the when branches and masks to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "item_sold",
            "image_url",
            "bonus",
            "member_price",
            "price",
            "name",
            "is_promotion",
            "rank",
            "id",
            "sku",
            "view_count",
            "promotion",
        )

    /**
     * Shared by itemSold, bonus, rank and viewCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "itemSold")

    /**
     * Shared by imageUrl, name, id and sku.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

    /**
     * Built from a parameterized List type, so each element is read and written by the adapter
     * Moshi resolves for MemberPriceItemDto.
     */
    private val listOfMemberPriceItemDtoAdapter:
        JsonAdapter<List<SuggestedProductsDto.ProductsItemDto.MemberPriceItemDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SuggestedProductsDto.ProductsItemDto.MemberPriceItemDto::class.java,
            ),
            emptySet(),
            "memberPrice",
        )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "price")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPromotion")

    private val promotionDtoAdapter: JsonAdapter<SuggestedProductsDto.ProductsItemDto.PromotionDto> =
        moshi.adapter(
            SuggestedProductsDto.ProductsItemDto.PromotionDto::class.java,
            emptySet(),
            "promotion",
        )

    /**
     * Caches the defaults constructor after its first lookup so later partial reads skip the
     * reflective search; volatile makes the stored value visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<SuggestedProductsDto.ProductsItemDto>? = null

    override fun fromJson(reader: JsonReader): SuggestedProductsDto.ProductsItemDto {
        // Starts with all bits set; a set bit among the low twelve marks a property whose key has
        // not appeared.
        var mask0 = -1
        var itemSold: Int? = null
        var imageUrl: String? = null
        var bonus: Int? = null
        var memberPrice: List<SuggestedProductsDto.ProductsItemDto.MemberPriceItemDto>? = null
        var price: Long? = null
        var name: String? = null
        var isPromotion: Boolean? = null
        var rank: Int? = null
        var id: String? = null
        var sku: String? = null
        var viewCount: Int? = null
        var promotion: SuggestedProductsDto.ProductsItemDto.PromotionDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value replaces the earlier one and its bit stays
            // cleared.
            when (reader.selectName(options)) {
                0 -> {
                    itemSold = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    bonus = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    memberPrice = listOfMemberPriceItemDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    price = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    isPromotion = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    rank = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    sku = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    viewCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    promotion = promotionDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with the low twelve bits cleared is -4096, so the direct constructor runs only when
        // every key appeared. With only promotion absent, bits 0x1 through 0x400 are cleared and
        // the mask is -2048. That sends construction to the reflective path with bit 11 set.
        if (mask0 == -4096) {
            return SuggestedProductsDto.ProductsItemDto(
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
            )
        }
        // Some properties were absent: the synthetic constructor applies their defaults.
        val localConstructor =
            this.constructorRef ?: SuggestedProductsDto.ProductsItemDto::class.java
                .getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    SuggestedProductsDto.ProductsItemDto.PromotionDto::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        // Argument order must match the parameter types looked up above: the twelve properties in
        // constructor order, then the mask, then null for the marker parameter. A mismatch fails
        // at run time rather than at compile time.
        return localConstructor.newInstance(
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
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SuggestedProductsDto.ProductsItemDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written for every product in the same order as options, and each value goes
        // to its type's adapter even when it is null.
        writer.beginObject()
        writer.name("item_sold")
        intAdapter.toJson(writer, value.itemSold)
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("bonus")
        intAdapter.toJson(writer, value.bonus)
        writer.name("member_price")
        listOfMemberPriceItemDtoAdapter.toJson(writer, value.memberPrice)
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
        promotionDtoAdapter.toJson(writer, value.promotion)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SuggestedProductsDto.ProductsItemDto)"
}
