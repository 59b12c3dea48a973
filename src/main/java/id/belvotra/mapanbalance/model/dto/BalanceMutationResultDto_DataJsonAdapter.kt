/*
 * Converts between BalanceMutationResultDto.Data and a JSON object holding an account object and a
 * mutations array. Nested values go to the adapters Moshi resolves for Account and for a List of
 * Mutation, so their own rules on missing or null keys apply inside. This adapter only checks that
 * each of the two values is present and not null, tracking presence in a two-bit mask.
 */
package id.belvotra.mapanbalance.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class BalanceMutationResultDto_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<BalanceMutationResultDto.Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of("account", "mutations")

    private val accountAdapter: JsonAdapter<BalanceMutationResultDto.Account> =
        moshi.adapter(BalanceMutationResultDto.Account::class.java, emptySet(),
        "account")

    /**
     * Types.newParameterizedType builds the List<Mutation> type at runtime so Moshi can find a
     * list adapter whose elements use the Mutation adapter.
     */
    private val mutationsAdapter: JsonAdapter<List<BalanceMutationResultDto.Mutation>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            BalanceMutationResultDto.Mutation::class.java), emptySet(), "mutations")

    @Volatile
    private var constructorReference: Constructor<BalanceMutationResultDto.Data>? = null

    override fun fromJson(reader: JsonReader): BalanceMutationResultDto.Data {
        var account: BalanceMutationResultDto.Account? = null
        var mutations: List<BalanceMutationResultDto.Mutation>? = null
        reader.beginObject()
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their whole values, nested objects included, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    account = accountAdapter.fromJson(reader)
                    if (account == null) {
                        throw unexpectedNull("account", "account", reader)
                    }
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    mutations = mutationsAdapter.fromJson(reader)
                    // An empty array gives an empty list, which passes; only a JSON null fails
                    // here.
                    if (mutations == null) {
                        throw unexpectedNull("mutations", "mutations", reader)
                    }
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means both bits 0x1 and 0x2 were cleared. If only account appeared, the mask
        // stays 0xFFFFFFFD, and the reflective path below passes mutations as null with its bit
        // set, so its declared default applies.
        if (mask == 0xFFFFFFFC.toInt()) {
            return BalanceMutationResultDto.Data(
                account = account!!,
                mutations = mutations!!
            )
        } else {
            val localConstructor: Constructor<BalanceMutationResultDto.Data> =
                this.constructorReference ?: BalanceMutationResultDto.Data::class.java.getDeclaredConstructor(
                BalanceMutationResultDto.Account::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorReference = localConstructor
            return localConstructor.newInstance(account, mutations, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BalanceMutationResultDto.Data?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account")
        this.accountAdapter.toJson(writer, value_.account)
        writer.name("mutations")
        this.mutationsAdapter.toJson(writer, value_.mutations)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BalanceMutationResultDto.Data)"
    }


}
