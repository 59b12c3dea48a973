/*
 * Converts ProductDetailProductRecommendationMediaDataDto to and from JSON objects with Moshi.
 * fromJson matches each key against the options table and hands the value to the adapter for its
 * type, recording in a bitmask which keys appeared. When all nine appear it calls the primary
 * constructor directly. Otherwise it looks up a default-arguments constructor once, caches it and
 * passes it the mask. toJson writes the nine keys in a fixed order.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ProductDetailProductRecommendationMediaDataDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDetailProductRecommendationMediaDataDto>() {
    /**
     * Key order fixes the indices that selectName returns, so 0 is image and 8 is
     * background_text_image. Reordering this list without the when branches in fromJson would put
     * values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "price",
        "discount_price", "name", "is_promotion", "discount_percentage", "sku", "url",
        "background_text_image")

    /**
     * Shared by image, name, sku, url and background_text_image, and typed as nullable so a JSON
     * null reads as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "image")

    /**
     * Uses the boxed Int type so price, discount_price and discount_percentage can hold null;
     * these three share this one adapter.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "price")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isPromotion")

    /**
     * Stays null until the first fromJson call that has a missing key. Volatile makes the stored
     * constructor visible to other threads, and threads that race on the first lookup each store
     * an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ProductDetailProductRecommendationMediaDataDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetailProductRecommendationMediaDataDto)"

    /**
     * Locals start as null, the same as the data class defaults. So an absent key and a key
     * holding JSON null both end up null.
     */
    override fun fromJson(reader: JsonReader): ProductDetailProductRecommendationMediaDataDto {
        var image: String? = null
        var price: Int? = null
        var discountPrice: Int? = null
        var name: String? = null
        var isPromotion: Boolean? = null
        var discountPercentage: Int? = null
        var sku: String? = null
        var url: String? = null
        var backgroundTextImage: String? = null
        // Each cleared bit marks a property read from JSON; set bits fall back to constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    image = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    price = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    discountPrice = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    name = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    isPromotion = this.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    discountPercentage = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    sku = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    url = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    backgroundTextImage = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with its nine low bits cleared, which means every key was seen. For
        // example, JSON with only image and price gives -1 & ~0x1 & ~0x2 = 0xfffffffc, so the else
        // branch runs.
        return if (mask0 == 0xfffffe00.toInt()) {
            ProductDetailProductRecommendationMediaDataDto(
                image = image,
                price = price,
                discountPrice = discountPrice,
                name = name,
                isPromotion = isPromotion,
                discountPercentage = discountPercentage,
                sku = sku,
                url = url,
                backgroundTextImage = backgroundTextImage
            )
        } else {
            // The parameter list is the nine boxed property types, then an Int for the mask, then
            // the marker type. Any change to the data class's parameters must be matched here.
            val localConstructor: Constructor<ProductDetailProductRecommendationMediaDataDto> = this.constructorRef ?:
                ProductDetailProductRecommendationMediaDataDto::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, Boolean::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }

            // The mask selects which arguments the constructor replaces with their declared
            // defaults, and the trailing null fills the marker slot. Because every default is
            // null, the result equals what the direct call would build.
            localConstructor.newInstance(
                image,
                price,
                discountPrice,
                name,
                isPromotion,
                discountPercentage,
                sku,
                url,
                backgroundTextImage,
                mask0,
                null
            )
        }
    }

    /**
     * Each property is written under its wire name, including null ones. Whether name/null pairs
     * appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ProductDetailProductRecommendationMediaDataDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        this.stringAdapter.toJson(writer, value.image)
        writer.name("price")
        this.intAdapter.toJson(writer, value.price)
        writer.name("discount_price")
        this.intAdapter.toJson(writer, value.discountPrice)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("is_promotion")
        this.booleanAdapter.toJson(writer, value.isPromotion)
        writer.name("discount_percentage")
        this.intAdapter.toJson(writer, value.discountPercentage)
        writer.name("sku")
        this.stringAdapter.toJson(writer, value.sku)
        writer.name("url")
        this.stringAdapter.toJson(writer, value.url)
        writer.name("background_text_image")
        this.stringAdapter.toJson(writer, value.backgroundTextImage)
        writer.endObject()
    }
}
