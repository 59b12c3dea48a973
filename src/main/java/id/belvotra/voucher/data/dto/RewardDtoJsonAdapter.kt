/*
 * Converts RewardDto to and from JSON with Moshi, using one String adapter for both fields.
 * Reading requires amount and message to be present and non-null, and ignores any other key.
 * Writing always emits both fields, amount first.
 */
package id.belvotra.voucher.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName",
    "UnusedImport", "unused", "MemberVisibilityCanBePrivate"
)
class RewardDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RewardDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "amount")

    override fun fromJson(reader: JsonReader): RewardDto {
        var amount: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key that is not listed; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails immediately, naming the field, instead of waiting for
                    // the end of the object.
                    amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
                            reader)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
                            reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local at null, so construction fails with a
        // missing-property error; for {"amount":"5"} the message check throws.
        return RewardDto(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RewardDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RewardDto)"
}
