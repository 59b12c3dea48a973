/*
 * Converts MelleNexDto.Member.Item to and from JSON, handing each value to a Long, String, Int,
 * Boolean or PurchaseLimit adapter obtained from Moshi. One adapter instance serves every property
 * of its type. fromJson keeps one local per property and a bit mask of the keys it has read. It
 * builds the Item with the ordinary constructor when all eleven keys were present. When any key
 * was missing, it uses Kotlin's default-argument constructor, which is looked up once by
 * reflection and cached. toJson writes the eleven keys in the same order as options.
 */
package id.belvotra.xarisanv2.data.dto.draft

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.xarisanv2.data.dto.draft.MelleNexDto.Member.Item.PurchaseLimit
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Maps MelleNexDto.Member.Item to and from a JSON object with snake_case keys. Every property
 * is nullable, and no key is required when reading.
 */
class MelleNexDto_Member_ItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<MelleNexDto.Member.Item>() {
    /**
     * selectName returns a key's position in this list, and that position picks both the when
     * branch and the mask bit. Adding or reordering keys therefore means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bonus", "code",
            "discount_percentage", "full_price", "image_url", "is_non_reward",
            "is_promotion", "name", "per_member_price", "price_normal", "purchase_limit")

    /**
     * One Long adapter serves bonus, fullPrice, perMemberPrice and priceNormal. The name argument
     * is only a hint that Moshi uses in lookup error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "bonus")

    /**
     * Shared by code, imageUrl and name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "discountPercentage")

    /**
     * Shared by isNonReward and isPromotion.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNonReward")

    private val nullablePurchaseLimitAdapter: JsonAdapter<PurchaseLimit?> =
            moshi.adapter(PurchaseLimit::class.java, emptySet(), "purchaseLimit")

    @Volatile
    private var constructorRef: Constructor<MelleNexDto.Member.Item>? = null

    override fun fromJson(reader: JsonReader): MelleNexDto.Member.Item {
        var bonus: Long? = null
        var code: String? = null
        var discountPercentage: Int? = null
        var fullPrice: Long? = null
        var imageUrl: String? = null
        var isNonReward: Boolean? = null
        var isPromotion: Boolean? = null
        var name: String? = null
        var perMemberPrice: Long? = null
        var priceNormal: Long? = null
        var purchaseLimit: PurchaseLimit? = null
        // All 32 bits start set, and reading key n clears bit n (1 shl n) whatever the value is.
        // An explicit JSON null is therefore kept apart from an absent key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not listed in options are skipped together with their whole value,
                    // nested objects included, so they never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that appears twice keeps its last value, and its bit is already clear.
                    bonus = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    code = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    discountPercentage = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    fullPrice = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    imageUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    isNonReward = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    isPromotion = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    perMemberPrice = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    priceNormal = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    purchaseLimit = this.nullablePurchaseLimitAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // 0xFFFFF800 is -1 with the low eleven bits cleared, meaning every key was read. Example:
        // {"code":"A","name":"B"} clears bits 1 and 7, giving 0xFFFFFF7D, so the else branch runs.
        if (mask0 == 0xFFFFF800.toInt()) {
            return MelleNexDto.Member.Item(
                bonus = bonus,
                code = code,
                discountPercentage = discountPercentage,
                fullPrice = fullPrice,
                imageUrl = imageUrl,
                isNonReward = isNonReward,
                isPromotion = isPromotion,
                name = name,
                perMemberPrice = perMemberPrice,
                priceNormal = priceNormal,
                purchaseLimit = purchaseLimit
            )
        } else {
            // The parameter list must match Item's constructor parameters in order and type,
            // followed by the int mask and DefaultConstructorMarker. Otherwise
            // getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MelleNexDto.Member.Item> = this.constructorRef ?:
                    MelleNexDto.Member.Item::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, Long::class.javaObjectType,
                    String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                    PurchaseLimit::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also {
                    this.constructorRef = it
                }
            // In the example above, bits 0, 2 to 6 and 8 to 10 are still set. Those nine
            // properties take their declared defaults, while code and name take the values read.
            // The final null fills the marker slot.
            return localConstructor.newInstance(
                bonus,
                code,
                discountPercentage,
                fullPrice,
                imageUrl,
                isNonReward,
                isPromotion,
                name,
                perMemberPrice,
                priceNormal,
                purchaseLimit,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every key on each call, even for null properties. Whether a null pair appears in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MelleNexDto.Member.Item?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bonus")
        this.nullableLongAdapter.toJson(writer, value_.bonus)
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value_.code)
        writer.name("discount_percentage")
        this.nullableIntAdapter.toJson(writer, value_.discountPercentage)
        writer.name("full_price")
        this.nullableLongAdapter.toJson(writer, value_.fullPrice)
        writer.name("image_url")
        this.nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("is_non_reward")
        this.nullableBooleanAdapter.toJson(writer, value_.isNonReward)
        writer.name("is_promotion")
        this.nullableBooleanAdapter.toJson(writer, value_.isPromotion)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("per_member_price")
        this.nullableLongAdapter.toJson(writer, value_.perMemberPrice)
        writer.name("price_normal")
        this.nullableLongAdapter.toJson(writer, value_.priceNormal)
        writer.name("purchase_limit")
        this.nullablePurchaseLimitAdapter.toJson(writer, value_.purchaseLimit)
        writer.endObject()
    }

    /**
     * Returns a label naming the adapter and the Item type. 53 is only the builder's starting
     * capacity.
     */
    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("MelleNexDto.Member.Item")
            append(')')
        }
}
