/*
 * Moshi adapter mapping PurchaseLimit to and from JSON using snake_case wire names for its three
 * properties, all of which have defaults. fromJson clears one mask bit for each property it reads,
 * bits 0, 1 and 2 in constructor order, and skips unknown keys. When all three are read, it calls
 * the constructor directly. Otherwise it passes the values and the mask to the reflected
 * default-argument constructor, cached in constructorRef, which swaps in defaults for the unread
 * properties. toJson writes all three names every time, even when a value equals its default.
 */
package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PurchaseLimitJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchaseLimit>() {
    private val options: JsonReader.Options = JsonReader.Options.of("remaining_purchase",
        "remaining_purchase_message_draft", "show_remaining_purchase_message")

    private val remainingPurchaseAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "remainingPurchase")

    private val remainingPurchaseMessageDraftAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "remainingPurchaseMessageDraft")

    private val showRemainingPurchaseMessageAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "showRemainingPurchaseMessage")

    @Volatile
    private var constructorRef: Constructor<PurchaseLimit>? = null

    override fun fromJson(reader: JsonReader): PurchaseLimit? {
        // Placeholders are primitives rather than null because reflection cannot pass null into
        // the int and boolean parameters; the constructor discards them when their mask bit stays
        // set.
        var remainingPurchase: Int? = 0
        var remainingPurchaseMessageDraft: String? = null
        var showRemainingPurchaseMessage: Boolean? = false
        // A set bit marks a property that was not read and keeps its default
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    remainingPurchase = remainingPurchaseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("remainingPurchase",
                                    "remaining_purchase", reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    // A JSON null throws here rather than falling back to the empty default.
                    remainingPurchaseMessageDraft =
                            remainingPurchaseMessageDraftAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("remainingPurchaseMessageDraft",
                                    "remaining_purchase_message_draft", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    showRemainingPurchaseMessage = showRemainingPurchaseMessageAdapter.fromJson(
                            reader)
                            ?: throw Util.unexpectedNull("showRemainingPurchaseMessage",
                                    "show_remaining_purchase_message", reader)
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared. For example, if only remaining_purchase is
        // present the mask is -2, which goes to the else branch, so the draft becomes empty and
        // the flag false.
        if (mask == -8) {
            return PurchaseLimit(
                remainingPurchase = remainingPurchase!!,
                remainingPurchaseMessageDraft = remainingPurchaseMessageDraft!!,
                showRemainingPurchaseMessage = showRemainingPurchaseMessage!!
            )
        } else {
            // The parameter list must match the generated constructor exactly: the three property
            // types, then the int mask and the marker type.
            val localConstructor: Constructor<PurchaseLimit> =
                    this.constructorRef
                    ?: PurchaseLimit::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            String::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; remainingPurchaseMessageDraft can be
            // null here only when bit 1 is still set, so the constructor replaces it with the
            // empty default.
            return localConstructor.newInstance(
                remainingPurchase,
                remainingPurchaseMessageDraft,
                showRemainingPurchaseMessage,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PurchaseLimit?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remaining_purchase")
        remainingPurchaseAdapter.toJson(writer, value.remainingPurchase)
        writer.name("remaining_purchase_message_draft")
        remainingPurchaseMessageDraftAdapter.toJson(writer,
                value.remainingPurchaseMessageDraft)
        writer.name("show_remaining_purchase_message")
        showRemainingPurchaseMessageAdapter.toJson(writer,
                value.showRemainingPurchaseMessage)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PurchaseLimit").append(')') }
}
