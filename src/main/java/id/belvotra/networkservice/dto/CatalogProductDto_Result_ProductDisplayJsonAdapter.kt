/*
 * Reads and writes the JSON for one CatalogProductDto.Result.ProductDisplay, which has four
 * required members (image_url, name, sku, member) and five that may be absent (price,
 * is_promotion, promotion, per_member_price, ui_type). fromJson stores each value it finds in a
 * nullable local and clears a bit in mask for each optional member that is present. After the
 * object closes, the mask picks the path: when all five optional keys appeared, the ordinary
 * constructor is called; otherwise a reflected constructor that takes the mask lets the data class
 * supply its own defaults for the keys left out. toJson writes all nine keys in a fixed order.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * @see [CatalogProductDto.Result.ProductDisplay]
 */
internal class CatalogProductDto_Result_ProductDisplayJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogProductDto.Result.ProductDisplay>() {
    
    /**
     * The when branches in fromJson match on these indices, from 0 for image_url through 8 for
     * ui_type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "image_url",
        "name",
        "price",
        "sku",
        "is_promotion",
        "promotion",
        "per_member_price",
        "member",
        "ui_type"
    )
    
    /**
     * Also used for name and sku, since all three are String members that must not be null.
     */
    private val imageUrlAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "imageUrl"
    )
    
    /**
     * This is the boxed Long type, so price and per_member_price may come back null; they are
     * stored without a null check.
     */
    private val priceAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "price"
    )
    
    private val isPromotionAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isPromotion"
    )
    
    private val promotionAdapter: JsonAdapter<CatalogProductDto.Result.ProductDisplay.Promotion> = moshi.adapter(
        CatalogProductDto.Result.ProductDisplay.Promotion::class.java,
        emptySet(),
        "promotion"
    )
    
    private val memberAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "member"
    )
    
    private val uiTypeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uiType"
    )
    
    /**
     * Holds the constructor that is used whenever at least one of the optional properties have their default value used.
     */
    @Volatile
    private var constructorRef: Constructor<CatalogProductDto.Result.ProductDisplay>? = null
    
    override fun fromJson(reader: JsonReader): CatalogProductDto.Result.ProductDisplay {
        
        reader.beginObject()
        
        var imageUrl: String? = null
        var name: String? = null
        var price: Long? = null
        var sku: String? = null
        // This starts as false rather than null. On the default path the value is passed but
        // ignored, because bit 0x10 is still set in mask when is_promotion was absent.
        var isPromotion: Boolean? = false
        var promotion: CatalogProductDto.Result.ProductDisplay.Promotion? = null
        var perMemberPrice: Long? = null
        var member: Int? = null
        var uiType: String? = null
        
        // Every bit starts set, meaning "use the default". Bit i matches constructor parameter i,
        // so price is 0x04, is_promotion 0x10, promotion 0x20, per_member_price 0x40 and ui_type
        // 0x100.
        var mask: Int = -1
        
        while (reader.hasNext()) {
            
            when (reader.selectName(options)) {
                
                0 -> {
                    
                    imageUrl = this.imageUrlAdapter.fromJson(reader)
                    
                    if (imageUrl == null) {
                        throw Util.unexpectedNull(
                            "imageUrl",
                            "image_url",
                            reader
                        )
                    }
                }
                
                1 -> {
                    
                    name = this.imageUrlAdapter.fromJson(reader)
                    
                    if (name == null) {
                        throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader
                        )
                    }
                }
                
                2 -> {
                    
                    price = this.priceAdapter.fromJson(reader)
                    // Clearing the bit marks price as supplied even when the JSON value is null,
                    // so an explicit null replaces the default.
                    mask = mask and 0x0000_0004.inv()
                }
                
                3 -> {
                    
                    sku = this.imageUrlAdapter.fromJson(reader)
                    
                    if (sku == null) {
                        throw Util.unexpectedNull(
                            "sku",
                            "sku",
                            reader
                        )
                    }
                }
                
                4 -> {
                    
                    isPromotion = this.isPromotionAdapter.fromJson(reader)
                    
                    if (isPromotion == null) {
                        throw Util.unexpectedNull(
                            "isPromotion",
                            "is_promotion",
                            reader
                        )
                    }
                    
                    // The bit is cleared only after the null check passes, so a JSON null for
                    // is_promotion throws instead of falling back to the default.
                    mask = mask and 0x0000_0010.inv()
                }
                
                5 -> {
                    // There is no null check here: a JSON null for promotion is kept as null and
                    // counts as supplied.
                    promotion = this.promotionAdapter.fromJson(reader)
                    mask = mask and 0x0000_0020.inv()
                }
                
                6 -> {
                    
                    perMemberPrice = this.priceAdapter.fromJson(reader)
                    mask = mask and 0x0000_0040.inv()
                }
                
                7 -> {
                    
                    member = this.memberAdapter.fromJson(reader)
                    
                    if (member == null) {
                        throw Util.unexpectedNull(
                            "member",
                            "member",
                            reader
                        )
                    }
                }
                
                8 -> {
                    uiType = this.uiTypeAdapter.fromJson(reader)
                    mask = mask and 0x0000_0100.inv()
                }
                
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        
        // 0xFFFF_FE8B is -1 with bits 0x04, 0x10, 0x20, 0x40 and 0x100 cleared (together 0x174),
        // which means every optional key was read. For example, a payload missing only ui_type
        // leaves bit 0x100 set, so mask ends as 0xFFFF_FF8B and the else branch runs.
        if (mask == 0xFFFF_FE8B.toInt()) {
            
            // Required members are checked one at a time, so the first absent one in this order is
            // the one reported.
            if (imageUrl == null) {
                throw Util.missingProperty(
                    "imageUrl",
                    "image_url",
                    reader
                )
            }
            
            if (name == null) {
                throw Util.missingProperty(
                    "name",
                    "name",
                    reader
                )
            }
            
            if (sku == null) {
                throw Util.missingProperty(
                    "sku",
                    "sku",
                    reader
                )
            }
            
            if (member == null) {
                throw Util.missingProperty(
                    "member",
                    "member",
                    reader
                )
            }
            
            return CatalogProductDto.Result.ProductDisplay(
                imageUrl = imageUrl,
                name = name,
                price = price,
                sku = sku,
                isPromotion = isPromotion as Boolean,
                promotion = promotion,
                perMemberPrice = perMemberPrice,
                member = member,
                uiType = uiType
            )
        } else {
            
            // The constructor with the extra mask and marker parameters is looked up by reflection
            // on first use and cached in constructorRef. Its parameter list must match
            // ProductDisplay's property order and types exactly, followed by the Int mask.
            val constructor: Constructor<CatalogProductDto.Result.ProductDisplay> = this.constructorRef
                ?: CatalogProductDto.Result.ProductDisplay::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    CatalogProductDto.Result.ProductDisplay.Promotion::class.java,
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            
            // Required values are still enforced here through the elvis throws. Optional arguments
            // are passed as read, and the constructor substitutes defaults wherever the mask bit
            // remains set. The final null fills the marker parameter.
            return constructor.newInstance(
                imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                price,
                sku ?: throw Util.missingProperty("sku", "sku", reader),
                isPromotion,
                promotion,
                perMemberPrice,
                member ?: throw Util.missingProperty("member", "member", reader),
                uiType,
                mask,
                null
            )
        }
    }
    
    override fun toJson(writer: JsonWriter, value: CatalogProductDto.Result.ProductDisplay?) {
        
        writer.run {
            
            // Null is refused rather than written; wrap the adapter with nullSafe() to allow it.
            if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            
            // All nine names are written in a fixed order whatever keys the input had; how a null
            // optional value appears depends on that field's adapter and on the writer.
            beginObject()
            name("image_url")
            imageUrlAdapter.toJson(writer, value.imageUrl)
            name("name")
            imageUrlAdapter.toJson(writer, value.name)
            name("price")
            priceAdapter.toJson(writer, value.price)
            name("sku")
            imageUrlAdapter.toJson(writer, value.sku)
            name("is_promotion")
            isPromotionAdapter.toJson(writer, value.isPromotion)
            name("promotion")
            promotionAdapter.toJson(writer, value.promotion)
            name("per_member_price")
            priceAdapter.toJson(writer, value.perMemberPrice)
            name("member")
            memberAdapter.toJson(writer, value.member)
            name("ui_type")
            uiTypeAdapter.toJson(writer, value.uiType)
            endObject()
        }
    }
    
    override fun toString(): String =
        "GeneratedJsonAdapter(CatalogProductDto.Result.ProductDisplay)"
}
