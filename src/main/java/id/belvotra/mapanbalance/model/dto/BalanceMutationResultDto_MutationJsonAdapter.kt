/*
 * Maps a JSON object with eight string keys to BalanceMutationResultDto.Mutation and back using
 * Moshi. Reading goes key by key through options and a single String adapter, clearing one mask
 * bit for each property found. A complete object is built directly, and a partial one through the
 * cached constructor that takes defaults. Writing always emits all eight keys.
 */
package id.belvotra.mapanbalance.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class BalanceMutationResultDto_MutationJsonAdapter(moshi: Moshi) :
    JsonAdapter<BalanceMutationResultDto.Mutation>() {

    /**
     * Key order differs from the Account adapter: here mutation_amount is index 0 and id is index
     * 7, matching the cases below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mutation_amount",
        "monthly_account_id", "created_at", "mutation_date", "created_by",
        "translated_description", "original_description", "id")

    /**
     * All eight values, including the amount and the dates, are kept as String; no parsing into
     * numbers or dates happens here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "mutationAmount")

    /**
     * Filled on the first partial object and reused afterwards, so the reflective lookup is
     * skipped once set.
     */
    @Volatile
    private var constructorReference: Constructor<BalanceMutationResultDto.Mutation>? = null

    override fun fromJson(reader: JsonReader): BalanceMutationResultDto.Mutation {
        var mutationAmount: String? = null
        var monthlyAccountId: String? = null
        var createdAt: String? = null
        var mutationDate: String? = null
        var createdBy: String? = null
        var translatedDescription: String? = null
        var originalDescription: String? = null
        var id: String? = null
        reader.beginObject()
        // Bits run from 0x1 for mutation_amount to 0x80 for id; all bits begin set and each read
        // clears one.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unrecognised keys are dropped along with their values.
                    reader.skipValue()
                }
                0 -> {
                    mutationAmount = stringAdapter.fromJson(reader)
                    if (mutationAmount == null) {
                        // A present key with a null value throws JsonDataException carrying the
                        // reader path; only an absent key can lead to a default.
                        throw unexpectedNull("mutationAmount", "mutation_amount", reader)
                    }
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    monthlyAccountId = stringAdapter.fromJson(reader)
                    if (monthlyAccountId == null) {
                        throw unexpectedNull("monthlyAccountId", "monthly_account_id", reader)
                    }
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw unexpectedNull("createdAt", "created_at", reader)
                    }
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    mutationDate = stringAdapter.fromJson(reader)
                    if (mutationDate == null) {
                        throw unexpectedNull("mutationDate", "mutation_date", reader)
                    }
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    createdBy = stringAdapter.fromJson(reader)
                    if (createdBy == null) {
                        throw unexpectedNull("createdBy", "created_by", reader)
                    }
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    translatedDescription = stringAdapter.fromJson(reader)
                    if (translatedDescription == null) {
                        throw unexpectedNull("translatedDescription", "translated_description",
                            reader)
                    }
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    originalDescription = stringAdapter.fromJson(reader)
                    if (originalDescription == null) {
                        throw unexpectedNull("originalDescription", "original_description",
                            reader)
                    }
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // Only when all eight low bits are cleared, giving 0xFFFFFF00, were all eight keys read,
        // so every local is non-null here.
        if(mask == 0xFFFFFF00.toInt()) {
            return BalanceMutationResultDto.Mutation(
                mutationAmount = mutationAmount!!,
                monthlyAccountId = monthlyAccountId!!,
                createdAt = createdAt!!,
                mutationDate = mutationDate!!,
                createdBy = createdBy!!,
                translatedDescription = translatedDescription!!,
                originalDescription = originalDescription!!,
                id = id!!
            )
        } else {
            // For example, an object without original_description leaves bit 0x40 set, giving mask
            // 0xFFFFFF40, and this path is taken. The lookup asks for eight Strings, an Int and a
            // DefaultConstructorMarker, the signature Kotlin gives a constructor with default
            // arguments.
            val localConstructor: Constructor<BalanceMutationResultDto.Mutation> =
                this.constructorReference ?: BalanceMutationResultDto.Mutation::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorReference = localConstructor
            // The mask tells that constructor which parameters to replace with defaults; the null
            // fills the marker parameter.
            return localConstructor.newInstance(mutationAmount, monthlyAccountId, createdAt, mutationDate,
                createdBy, translatedDescription, originalDescription, id, mask, null)
        }

    }

    override fun toJson(writer: JsonWriter, value_: BalanceMutationResultDto.Mutation?) {
        // A null Mutation is refused instead of being written as JSON null.
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, so a round trip keeps all eight keys even when some came from
        // defaults.
        writer.beginObject()
        writer.name("mutation_amount")
        this.stringAdapter.toJson(writer, value_.mutationAmount)
        writer.name("monthly_account_id")
        this.stringAdapter.toJson(writer, value_.monthlyAccountId)
        writer.name("created_at")
        this.stringAdapter.toJson(writer, value_.createdAt)
        writer.name("mutation_date")
        this.stringAdapter.toJson(writer, value_.mutationDate)
        writer.name("created_by")
        this.stringAdapter.toJson(writer, value_.createdBy)
        writer.name("translated_description")
        this.stringAdapter.toJson(writer, value_.translatedDescription)
        writer.name("original_description")
        this.stringAdapter.toJson(writer, value_.originalDescription)
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BalanceMutationResultDto.Mutation)"
    }


}
