/*
 * Converts PurchaseLimit, which is nested inside Item, to and from a JSON object with three
 * snake_case keys, using one Int, one String and one Boolean adapter from Moshi. fromJson marks
 * each key it reads in a bit mask. It calls the ordinary constructor when all three keys were
 * read, and otherwise a default-argument constructor found by reflection once and cached. toJson
 * always writes the three keys.
 */
package id.belvotra.xarisanv2.data.dto.draft

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.xarisanv2.data.dto.draft.MelleNexDto.Member.Item.PurchaseLimit
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import kotlin.jvm.internal.DefaultConstructorMarker

class MelleNexDto_Member_Item_PurchaseLimitJsonAdapter(moshi: Moshi) :
    JsonAdapter<MelleNexDto.Member.Item.PurchaseLimit>() {
    /**
     * Positions 0 to 2 in this list select the when branches below and the mask bits 0x1, 0x2 and
     * 0x4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("remaining_purchase",
            "remaining_purchase_message", "show_remaining_purchase_message")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "remainingPurchase")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "remainingPurchaseMessage")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showRemainingPurchaseMessage")

    /**
     * Shared by all fromJson calls on this adapter. It stays null until a read misses a key.
     */
    @Volatile
    private var constructorRef: Constructor<PurchaseLimit>? = null

    override fun fromJson(reader: JsonReader): PurchaseLimit {
        var remainingPurchase: Int? = null
        var remainingPurchaseMessage: String? = null
        var showRemainingPurchaseMessage: Boolean? = null
        // Starts with every bit set. An explicit JSON null still clears its key's bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are discarded together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    remainingPurchase = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    remainingPurchaseMessage = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    showRemainingPurchaseMessage = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 means bits 0 to 2 are all clear. Example: {"remaining_purchase":3} leaves the
        // mask at 0xFFFFFFFE, so the reflective branch runs.
        if (mask0 == 0xFFFFFFF8.toInt()) {
            return PurchaseLimit(
                remainingPurchase = remainingPurchase,
                remainingPurchaseMessage = remainingPurchaseMessage,
                showRemainingPurchaseMessage = showRemainingPurchaseMessage
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PurchaseLimit> = this.constructorRef ?:
                    PurchaseLimit::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also {
                    this.constructorRef = it
                }
            // In that example bits 1 and 2 are still set, so remainingPurchaseMessage and
            // showRemainingPurchaseMessage take their declared defaults while remainingPurchase
            // gets 3.
            return localConstructor.newInstance(
                remainingPurchase,
                remainingPurchaseMessage,
                showRemainingPurchaseMessage,
                mask0,
                null
            )
        }
    }

    /**
     * Key order here matches options. Null values pass to the nested adapters, and whether they
     * are output follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PurchaseLimit?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remaining_purchase")
        this.nullableIntAdapter.toJson(writer, value_.remainingPurchase)
        writer.name("remaining_purchase_message")
        this.nullableStringAdapter.toJson(writer, value_.remainingPurchaseMessage)
        writer.name("show_remaining_purchase_message")
        this.nullableBooleanAdapter.toJson(writer, value_.showRemainingPurchaseMessage)
        writer.endObject()
    }

    /**
     * Only the builder's initial capacity is fixed. The label is the adapter name plus the type
     * name.
     */
    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("MelleNexDto.Member.Item.PurchaseLimit")
            append(')')
        }
}
