/*
 * Converts between JSON objects and VoucherUser.Reward values for Moshi. While reading, it records
 * in a bit mask which of the two optional keys appeared. When both appeared, it calls the primary
 * constructor. Otherwise it calls a constructor found by reflection, which takes the mask and
 * fills absent properties with their declared defaults.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VoucherUser_RewardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VoucherUser.Reward>() {
    private val options: JsonReader.Options = 
        JsonReader.Options.of( "amount",
        "message" )

    /**
     * One nullable String adapter serves both amount and message, so a JSON null is stored as null
     * rather than rejected.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "amount")

    /**
     * The constructor is cached on first use; Volatile makes the cached reference visible across
     * threads, and concurrent first calls at worst both perform the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VoucherUser.Reward>? = null

    public override fun fromJson(reader: JsonReader): VoucherUser.Reward {
        var amount: String? = null
        var message: String? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared equals -4, meaning both amount and message were present.
        if (mask0 == -4) {
            return VoucherUser.Reward(
                amount = amount,
                message = message,
            )
        } else {
            // Some properties were absent: use the synthetic constructor that applies the defaults.
            val localConstructor: Constructor<VoucherUser.Reward> = this.constructorRef
                ?: VoucherUser.Reward::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The set bits tell the constructor which arguments to replace with defaults: with
            // only amount present, mask0 is -2, so bit 1 marks message for its default.
            return localConstructor.newInstance(amount, message, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: VoucherUser.Reward?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)

        writer.name("message")
        stringAdapter.toJson(writer, value_.message)

        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(VoucherUser.Reward)"
}
