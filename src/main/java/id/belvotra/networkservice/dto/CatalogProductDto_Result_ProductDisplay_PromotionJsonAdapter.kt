/*
 * Converts a promotion object with normal_price and discount_percentage to
 * CatalogProductDto.Result.ProductDisplay.Promotion and back. Both keys are optional, but neither
 * may be null. fromJson clears a mask bit for each key it reads, then calls the plain constructor
 * when both were present, or otherwise a cached reflected constructor that applies the data class
 * defaults for the missing ones. toJson always writes both keys.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * @see [CatalogProductDto.Result.ProductDisplay.Promotion]
 */
internal class CatalogProductDto_Result_ProductDisplay_PromotionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogProductDto.Result.ProductDisplay.Promotion>() {
    
    /**
     * Index 0 is normal_price and index 1 is discount_percentage; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "normal_price",
        "discount_percentage"
    )
    
    /**
     * This is the primitive long type, so a JSON null is caught by the check in fromJson rather
     * than stored.
     */
    private val priceNormalAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "priceNormal"
    )
    
    private val discountPercentageAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "discountPercentage"
    )
    
    /**
     * Holds the constructor that is used whenever at least one of the optional properties have their default value used.
     */
    @Volatile
    private var constructorRef: Constructor<CatalogProductDto.Result.ProductDisplay.Promotion>? = null
    
    override fun fromJson(reader: JsonReader): CatalogProductDto.Result.ProductDisplay.Promotion {
        
        reader.beginObject()
        
        // The locals start at 0 only as placeholders. When a key is absent its bit stays set, and
        // the constructor uses its own default instead of this value.
        var priceNormal: Long? = 0L
        var discountPercentage: Int? = 0
        
        // Bit 0x01 stands for normal_price and bit 0x02 for discount_percentage; a set bit means
        // the default is used.
        var mask: Int = -1
        
        while (reader.hasNext()) {
            
            when (reader.selectName(options)) {
                
                0 -> {
                    priceNormal = this.priceNormalAdapter.fromJson(reader)
                    if (priceNormal == null) {
                        throw Util.unexpectedNull(
                            "priceNormal",
                            "normal_price",
                            reader
                        )
                    }
                    // The bit is cleared after the null check, so only a real number counts as
                    // supplied.
                    mask = mask and 0x0000_0001.inv()
                }
                
                1 -> {
                    
                    discountPercentage = this.discountPercentageAdapter.fromJson(reader)
                    
                    if (discountPercentage == null) {
                        throw Util.unexpectedNull(
                            "discountPercentage",
                            "discount_percentage",
                            reader
                        )
                    }
                    
                    // A repeated key overwrites the earlier value, and clearing the bit again has
                    // no further effect.
                    mask = mask and 0x0000_0002.inv()
                }
                
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        
        // 0xFFFF_FFFC is -1 with both low bits cleared, which is reached only when both keys were
        // read. With {"normal_price": 5000} alone, mask ends as 0xFFFF_FFFE and the else branch
        // runs.
        if (mask == 0xFFFF_FFFC.toInt()) {
            return CatalogProductDto.Result.ProductDisplay.Promotion(
                priceNormal = priceNormal as Long,
                discountPercentage = discountPercentage as Int,
            )
        } else {
            
            // The signature is long, int, the Int mask and the marker type; it is looked up on
            // first use and kept in constructorRef for later calls.
            val constructor: Constructor<CatalogProductDto.Result.ProductDisplay.Promotion> =
                this.constructorRef
                    ?: CatalogProductDto.Result.ProductDisplay.Promotion::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            
            // Both values are passed even when they are placeholders, and the trailing null fills
            // the marker parameter.
            return constructor.newInstance(
                priceNormal,
                discountPercentage,
                mask,
                null
            )
        }
    }
    
    override fun toJson(writer: JsonWriter, value: CatalogProductDto.Result.ProductDisplay.Promotion?) {
        
        writer.run {
            
            // Null is refused rather than written; wrap the adapter with nullSafe() to allow it.
            if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            
            beginObject()
            name("normal_price")
            priceNormalAdapter.toJson(writer, value.priceNormal)
            name("discount_percentage")
            discountPercentageAdapter.toJson(writer, value.discountPercentage)
            endObject()
        }
    }
    
    override fun toString(): String =
        "GeneratedJsonAdapter(CatalogProductDto.Result.ProductDisplay.Promotion)"
}
