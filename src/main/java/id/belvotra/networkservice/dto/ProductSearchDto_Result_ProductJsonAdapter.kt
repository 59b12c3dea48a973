/*
 * Converts ProductSearchDto.Result.Product to and from JSON with Moshi, mapping snake_case keys
 * such as per_member_price onto the Kotlin properties. fromJson reads the object in one pass. It
 * keeps each recognised value in a local variable and clears a bit in mask0 for each property that
 * has a declared default. After the loop, that mask decides between the plain constructor and a
 * cached reflective defaults constructor. toJson writes all twelve keys in a fixed order, and both
 * directions share the typed adapters resolved when the adapter is built.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All child adapters are requested from moshi here, at construction time, so fromJson and toJson
 * do no type lookups.
 */
class ProductSearchDto_Result_ProductJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSearchDto.Result.Product>() {
    @Volatile
    private var constructorRef: Constructor<ProductSearchDto.Result.Product>? = null

    /**
     * A key's position here is the index selectName returns. For the four defaulted properties it
     * is also the mask0 bit that gets cleared: for example member_price at index 6 clears 0x40,
     * and is_promotion at index 10 clears 0x400.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shareable_image", "id",
            "image_url", "member", "name", "per_member_price", "member_price", "price", "sku", "rank", "is_promotion", "promotion")

    /**
     * One adapter per type: this String adapter is also used for id, image_url, name and sku.
     * memberAdapter likewise serves member and rank, and perMemberPriceAdapter serves
     * per_member_price and price.
     */
    private val shareableImageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "shareableImage")

    private val memberAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "member")

    private val perMemberPriceAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "perMemberPrice")

    private val memberPricesAdapter: JsonAdapter<List<ProductSearchDto.Result.MemberPrice>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductSearchDto.Result.MemberPrice::class.java), emptySet(), "memberPrices")

    private val isPromotionAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isPromotion")

    /**
     * Typed as nullable, so a JSON null for promotion is accepted rather than rejected.
     */
    private val promotionAdapter: JsonAdapter<ProductSearchDto.Result.Promotion?> = moshi.adapter(ProductSearchDto.Result.Promotion::class.java, emptySet(), "promotion")

    /**
     * Throws unexpectedNull when a non-null property is given JSON null, and missingProperty when
     * a required key is absent. The only keys that may be omitted are shareable_image,
     * member_price, is_promotion and promotion.
     */
    override fun fromJson(reader: JsonReader): ProductSearchDto.Result.Product {
        var shareableImage: String? = null
        var id: String? = null
        var imageUrl: String? = null
        var member: Int? = null
        var name: String? = null
        var perMemberPrice: Long? = null
        var memberPrices: List<ProductSearchDto.Result.MemberPrice>? = null
        var price: Long? = null
        var sku: String? = null
        var rank: Int? = null
        // false is only a placeholder. If is_promotion is absent, bit 0x400 stays set and the
        // defaults constructor uses the declared default instead.
        var isPromotion: Boolean = false
        var promotion: ProductSearchDto.Result.Promotion? = null
        reader.beginObject()
        // A bit is cleared for each parameter with a default value that was read
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are skipped together with their whole value, so
                    // extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails immediately; it is not treated as if the key were
                    // absent.
                    shareableImage = shareableImageAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("shareableImage",
                                    "shareable_image",
                                    reader)
                    mask0 = mask0 and 0x1.inv()
                }

                // id has no default and so no mask bit. If it is absent, it is caught only after
                // the loop, by missingProperty.
                1 -> id = shareableImageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                2 -> imageUrl = shareableImageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageUrl",
                                "image_url",
                                reader)

                3 -> member = memberAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("member", "member", reader)

                4 -> name = shareableImageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)

                5 -> perMemberPrice = perMemberPriceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("perMemberPrice",
                                "per_member_price",
                                reader)

                6 -> {
                    memberPrices = memberPricesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("memberPrices",
                                    "member_price",
                                    reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> price = perMemberPriceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("price", "price", reader)

                8 -> sku = shareableImageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sku", "sku", reader)

                9 -> rank = memberAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rank", "rank", reader)

                10 -> {
                    isPromotion = isPromotionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isPromotion",
                                    "is_promotion",
                                    reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    // There is no null check, and the bit is cleared even when the value is null.
                    // An explicit null therefore replaces the default.
                    promotion = promotionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // -3138 is -1 with bits 0x1, 0x40, 0x400 and 0x800 cleared (1+64+1024+2048 = 3137), so it
        // means all four defaulted keys were read. That is why the casts of shareableImage and
        // memberPrices hold in this branch. If only promotion was missing, mask0 would be -1090
        // and the else branch runs.
        if (mask0 == -3138) {
            // Every parameter with a default value was present
            return ProductSearchDto.Result.Product(shareableImage = shareableImage as String,
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl",
                            "image_url",
                            reader),
                    member = member ?: throw Util.missingProperty("member", "member", reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    perMemberPrice = perMemberPrice
                            ?: throw Util.missingProperty("perMemberPrice",
                                    "per_member_price",
                                    reader),
                    memberPrices = memberPrices as List<ProductSearchDto.Result.MemberPrice>,
                    price = price ?: throw Util.missingProperty("price", "price", reader),
                    sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
                    rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
                    isPromotion = isPromotion,
                    promotion = promotion)
        } else {
            // Missing values are filled in by the synthetic defaults constructor
            val localConstructor: Constructor<ProductSearchDto.Result.Product> = this.constructorRef
                    ?: ProductSearchDto.Result.Product::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
                            Long::class.javaPrimitiveType, List::class.java, Long::class.javaPrimitiveType,
                            String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                            ProductSearchDto.Result.Promotion::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow declaration order, then mask0, then null for the marker parameter.
            // Each bit still set in mask0 tells the synthetic constructor to use that parameter's
            // default. Required properties still throw here because they have no default to fall
            // back on.
            return localConstructor.newInstance(shareableImage,
                    id ?: throw Util.missingProperty("id", "id", reader),
                    imageUrl ?: throw Util.missingProperty("imageUrl",
                            "image_url",
                            reader),
                    member ?: throw Util.missingProperty("member", "member", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    perMemberPrice
                            ?: throw Util.missingProperty("perMemberPrice",
                                    "per_member_price",
                                    reader),
                    memberPrices,
                    price ?: throw Util.missingProperty("price", "price", reader),
                    sku ?: throw Util.missingProperty("sku", "sku", reader),
                    rank ?: throw Util.missingProperty("rank", "rank", reader),
                    isPromotion,
                    promotion,
                    mask0,
                    null)
        }
    }

    /**
     * Refuses a null value instead of writing JSON null; nullable use goes through nullSafe().
     * Every property is written on each call, so output always has all twelve keys, with
     * member_price and is_promotion named as in options.
     */
    override fun toJson(writer: JsonWriter, value_: ProductSearchDto.Result.Product?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shareable_image")
        shareableImageAdapter.toJson(writer, value_.shareableImage)
        writer.name("id")
        shareableImageAdapter.toJson(writer, value_.id)
        writer.name("image_url")
        shareableImageAdapter.toJson(writer, value_.imageUrl)
        writer.name("member")
        memberAdapter.toJson(writer, value_.member)
        writer.name("name")
        shareableImageAdapter.toJson(writer, value_.name)
        writer.name("per_member_price")
        perMemberPriceAdapter.toJson(writer, value_.perMemberPrice)
        writer.name("member_price")
        memberPricesAdapter.toJson(writer, value_.memberPrices)
        writer.name("price")
        perMemberPriceAdapter.toJson(writer, value_.price)
        writer.name("sku")
        shareableImageAdapter.toJson(writer, value_.sku)
        writer.name("rank")
        memberAdapter.toJson(writer, value_.rank)
        writer.name("is_promotion")
        isPromotionAdapter.toJson(writer, value_.isPromotion)
        writer.name("promotion")
        promotionAdapter.toJson(writer, value_.promotion)
        writer.endObject()
    }

    /**
     * Fixed label naming the target type, used when the adapter is printed.
     */
    override fun toString(): String =
            "GeneratedJsonAdapter(ProductSearchDto.Result.Product)"
}
