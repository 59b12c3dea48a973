package id.belvotra.networkservice.dto

import android.support.v4.media.a_2
import android.support.v4.media.j_2
import androidx.fragment.app.m_2
import app.ui.support.InAppMessagingHelper
import app.util2.JsonWriter
import app.util2.TypeUtils
import com.google.firebase.firestore.remote.o_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import jsonutil.JsonExceptions
import java.lang.reflect.Constructor

/**
 * Reads and writes ProductSearchDto.Result.Product. Only shareableImage, memberPrices, isPromotion
 * and promotion have constructor defaults. Every other field must be present and non-null, or
 * parsing fails.
 */
class ProductSearchDto_Result_ProductJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSearchDto.Result.Product>() {
    /**
     * Looked up lazily. Two threads may both look it up, and whichever write lands is reused.
     */
    @Volatile
    private var constructorRef: Constructor<ProductSearchDto.Result.Product>? = null

    /**
     * Each name's position here is its branch number in fromJson, so adding or reordering names
     * means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shareable_image", "id",
            "image_url", "member", "name", "per_member_price", "member_price", "price", "sku", "rank", "is_promotion", "promotion")

    /**
     * One non-null String adapter is shared by shareable_image, id, image_url, name and sku.
     */
    private val shareableImageAdapter: JsonAdapter<String> = o_2.c(moshi, String::class.java,
            "shareableImage", "moshi.adapter(String::cl\u2026,\n      \"shareableImage\")")

    /**
     * Also used for rank.
     */
    private val memberAdapter: JsonAdapter<Int> = o_2.c(moshi, Int::class.javaPrimitiveType, "member",
            "moshi.adapter(Int::class\u2026va, emptySet(), \"member\")")

    /**
     * Also used for price.
     */
    private val perMemberPriceAdapter: JsonAdapter<Long> = o_2.c(moshi, Long::class.javaPrimitiveType, "perMemberPrice",
            "moshi.adapter(Long::clas\u2026,\n      \"perMemberPrice\")")

    private val memberPricesAdapter: JsonAdapter<List<ProductSearchDto.Result.MemberPrice>> = j_2.c(moshi,
            TypeUtils.newParameterizedType(List::class.java, ProductSearchDto.Result.MemberPrice::class.java), "memberPrices",
            "moshi.adapter(Types.newP\u2026ptySet(), \"memberPrices\")")

    private val isPromotionAdapter: JsonAdapter<Boolean> = o_2.c(moshi, Boolean::class.javaPrimitiveType, "isPromotion",
            "moshi.adapter(Boolean::c\u2026t(),\n      \"isPromotion\")")

    /**
     * Nullable. A JSON null here is accepted and kept, unlike every other field.
     */
    private val promotionAdapter: JsonAdapter<ProductSearchDto.Result.Promotion?> = o_2.c(moshi,
            ProductSearchDto.Result.Promotion::class.java, "promotion",
            "moshi.adapter(ProductSea\u2026 emptySet(), \"promotion\")")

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
        // Placeholder only. While bit 10 stays set, the defaults constructor ignores this and
        // applies the declared default.
        var isPromotion: Boolean = false
        var promotion: ProductSearchDto.Result.Promotion? = null
        reader.b()
        // A bit is cleared for each parameter with a default value that was read
        var mask0 = -1
        while (reader.v()) {
            when (reader.N0(options)) {
                -1 -> {
                    reader.P0()
                    reader.Q0()
                }
                0 -> {
                    shareableImage = shareableImageAdapter.fromJson(reader)
                            ?: throw JsonExceptions.unexpectedNull("shareableImage",
                                    "shareable_image",
                                    reader)
                    // Bit numbers are constructor parameter positions: 0 shareableImage, 6
                    // memberPrices, 10 isPromotion, 11 promotion.
                    mask0 = mask0 and 0x1.inv()
                }

                // Required field with no default, so no mask bit is touched. Absence is caught
                // after the loop.
                1 -> id = shareableImageAdapter.fromJson(reader)
                        ?: throw JsonExceptions.unexpectedNull("id", "id", reader)

                2 -> imageUrl = shareableImageAdapter.fromJson(reader)
                        ?: throw JsonExceptions.unexpectedNull("imageUrl",
                                "image_url",
                                reader)

                3 -> member = memberAdapter.fromJson(reader)
                        ?: throw JsonExceptions.unexpectedNull("member", "member", reader)

                4 -> name = shareableImageAdapter.fromJson(reader)
                        ?: throw JsonExceptions.unexpectedNull("name", "name", reader)

                5 -> perMemberPrice = perMemberPriceAdapter.fromJson(reader)
                        ?: throw JsonExceptions.unexpectedNull("perMemberPrice",
                                "per_member_price",
                                reader)

                6 -> {
                    memberPrices = memberPricesAdapter.fromJson(reader)
                            ?: throw JsonExceptions.unexpectedNull("memberPrices",
                                    "member_price",
                                    reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> price = perMemberPriceAdapter.fromJson(reader)
                        ?: throw JsonExceptions.unexpectedNull("price", "price", reader)

                8 -> sku = shareableImageAdapter.fromJson(reader)
                        ?: throw JsonExceptions.unexpectedNull("sku", "sku", reader)

                9 -> rank = memberAdapter.fromJson(reader)
                        ?: throw JsonExceptions.unexpectedNull("rank", "rank", reader)

                10 -> {
                    isPromotion = isPromotionAdapter.fromJson(reader)
                            ?: throw JsonExceptions.unexpectedNull("isPromotion",
                                    "is_promotion",
                                    reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    // Cleared even when the value is null, so an explicit null replaces the
                    // declared default.
                    promotion = promotionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        reader.j()
        // -3138 is -1 with bits 0, 6, 10 and 11 cleared (1 + 64 + 1024 + 2048 = 3137), so all four
        // defaulted fields were read. The unchecked casts below hold because those bits are
        // cleared only after a non-null read.
        if (mask0 == -3138) {
            // Every parameter with a default value was present
            return ProductSearchDto.Result.Product(shareableImage = shareableImage as String,
                    id = id ?: throw JsonExceptions.missingProperty("id", "id", reader),
                    imageUrl = imageUrl ?: throw JsonExceptions.missingProperty("imageUrl",
                            "image_url",
                            reader),
                    member = member ?: throw JsonExceptions.missingProperty("member", "member", reader),
                    name = name ?: throw JsonExceptions.missingProperty("name", "name", reader),
                    perMemberPrice = perMemberPrice
                            ?: throw JsonExceptions.missingProperty("perMemberPrice",
                                    "per_member_price",
                                    reader),
                    memberPrices = memberPrices as List<ProductSearchDto.Result.MemberPrice>,
                    price = price ?: throw JsonExceptions.missingProperty("price", "price", reader),
                    sku = sku ?: throw JsonExceptions.missingProperty("sku", "sku", reader),
                    rank = rank ?: throw JsonExceptions.missingProperty("rank", "rank", reader),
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
                            JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask, whose set bits select
            // which defaults apply, then null for the marker parameter. Absent required fields
            // throw while arguments are evaluated, before the constructor runs.
            return localConstructor.newInstance(shareableImage,
                    id ?: throw JsonExceptions.missingProperty("id", "id", reader),
                    imageUrl ?: throw JsonExceptions.missingProperty("imageUrl",
                            "image_url",
                            reader),
                    member ?: throw JsonExceptions.missingProperty("member", "member", reader),
                    name ?: throw JsonExceptions.missingProperty("name", "name", reader),
                    perMemberPrice
                            ?: throw JsonExceptions.missingProperty("perMemberPrice",
                                    "per_member_price",
                                    reader),
                    memberPrices,
                    price ?: throw JsonExceptions.missingProperty("price", "price", reader),
                    sku ?: throw JsonExceptions.missingProperty("sku", "sku", reader),
                    rank ?: throw JsonExceptions.missingProperty("rank", "rank", reader),
                    isPromotion,
                    promotion,
                    mask0,
                    null)
        }
    }

    /**
     * Non-null only. Wrap with nullSafe() to write a null Product.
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
        // The key for the following value is passed as the last argument rather than written by
        // its own name call, so these strings must stay in step with the field order.
        InAppMessagingHelper.writeJsonInt(value_.member, memberAdapter, writer, "name")
        shareableImageAdapter.toJson(writer, value_.name)
        writer.name("per_member_price")
        m_2.n(value_.perMemberPrice, perMemberPriceAdapter, writer, "member_price")
        memberPricesAdapter.toJson(writer, value_.memberPrices)
        writer.name("price")
        m_2.n(value_.price, perMemberPriceAdapter, writer, "sku")
        shareableImageAdapter.toJson(writer, value_.sku)
        writer.name("rank")
        InAppMessagingHelper.writeJsonInt(value_.rank, memberAdapter, writer, "is_promotion")
        a_2.j(value_.isPromotion, isPromotionAdapter, writer, "promotion")
        promotionAdapter.toJson(writer, value_.promotion)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(ProductSearchDto.Result.Product)"
}
