package id.belvotra.voucher.data.dto

import app.util2.n_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import fc.c_2

@Suppress(
    "DEPRECATION", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName",
    "UnusedImport", "unused", "MemberVisibilityCanBePrivate"
)
class RewardDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RewardDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "message")

    /**
     * One String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "amount")

    override fun fromJson(reader: JsonReader): RewardDto {
        var amount: String? = null
        var message: String? = null
        reader.b()
        while (reader.v()) {
            when (reader.N0(options)) {
                -1 -> {
                    // Unknown names are skipped along with their values.
                    reader.P0()
                    reader.Q0()
                }
                0 -> {
                    // An explicit JSON null throws here, at the field itself.
                    amount = stringAdapter.fromJson(reader) ?: throw c_2.n("amount", "amount",
                            reader)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw c_2.n("message", "message",
                            reader)
                }
            }
        }
        reader.j()
        // An absent key throws only after the whole object has been read.
        return RewardDto(
            amount = amount ?: throw c_2.h("amount", "amount", reader),
            message = message ?: throw c_2.h("message", "message", reader)
        )
    }

    override fun toJson(writer: n_2, value: RewardDto?) {
        // A null value throws; wrap in nullSafe() for nullable writes.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.C("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.C("message")
        stringAdapter.toJson(writer, value.message)
        writer.n()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RewardDto)"
}
