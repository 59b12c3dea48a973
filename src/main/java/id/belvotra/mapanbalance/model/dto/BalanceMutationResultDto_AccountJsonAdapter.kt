/*
 * Converts between a JSON object with nine string keys and BalanceMutationResultDto.Account in
 * both directions through Moshi. fromJson matches each key by index against options and reads
 * every value through one shared String adapter. It records which properties arrived in a bitmask,
 * and the mask then picks either a direct constructor call or a cached reflective one that fills
 * defaults. toJson writes all nine keys back in a fixed order. The only state kept between calls
 * is the lazily found constructor.
 */
package id.belvotra.mapanbalance.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class BalanceMutationResultDto_AccountJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceMutationResultDto.Account>() {

    /**
     * Index order here is what selectName returns, so it must match the case numbers in fromJson:
     * balance_current is 0 and year is 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("balance_current",
        "balance_end", "balance_start", "created_at", "created_by", "id", "month", "phone_number",
        "year")

    /**
     * This one String adapter is reused for every property, not just the one named in the last
     * argument.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "balanceCurrent")

    @Volatile
    private var constructorReference: Constructor<BalanceMutationResultDto.Account>? = null

    override fun fromJson(reader: JsonReader): BalanceMutationResultDto.Account {
        var balanceCurrent: String? = null
        var balanceEnd: String? = null
        var balanceStart: String? = null
        var createdAt: String? = null
        var createdBy: String? = null
        var id: String? = null
        var month: String? = null
        var phoneNumber: String? = null
        var year: String? = null
        reader.beginObject()
        // Starts with all 32 bits set, and each property read clears its own bit (balance_current
        // 0x1 up to year 0x100). A bit still set among the low nine marks a key that never
        // appeared.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    balanceCurrent = stringAdapter.fromJson(reader)
                    if (balanceCurrent == null) {
                        // An explicit JSON null is rejected with a JsonDataException naming both
                        // the Kotlin property and the JSON key, rather than falling back to a
                        // default. A key repeated in the object simply overwrites the earlier
                        // value.
                        throw unexpectedNull("balanceCurrent", "balance_current", reader)
                    }
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    balanceEnd = stringAdapter.fromJson(reader)
                    if (balanceEnd == null) {
                        throw unexpectedNull("balanceEnd", "balance_end", reader)
                    }
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    balanceStart = stringAdapter.fromJson(reader)
                    if (balanceStart == null) {
                        throw unexpectedNull("balanceStart", "balance_start", reader)
                    }
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw unexpectedNull("createdAt", "created_at", reader)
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
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    month = stringAdapter.fromJson(reader)
                    if (month == null) {
                        throw unexpectedNull("month", "month", reader)
                    }
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        throw unexpectedNull("phoneNumber", "phone_number", reader)
                    }
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    year = stringAdapter.fromJson(reader)
                    if (year == null) {
                        throw unexpectedNull("year", "year", reader)
                    }
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFE00 is -1 with the low nine bits cleared, reached only when every key was read,
        // so the !! below cannot fail on this branch.
        if (mask == 0xFFFFFE00.toInt()) {
            return BalanceMutationResultDto.Account(
                balanceCurrent = balanceCurrent!!,
                balanceEnd = balanceEnd!!,
                balanceStart = balanceStart!!,
                createdAt = createdAt!!,
                createdBy = createdBy!!,
                id = id!!,
                month = month!!,
                phoneNumber = phoneNumber!!,
                year = year!!
            )
        } else {
            // Some key was missing. For example, with no month the mask stays 0xFFFFFE40 with bit
            // 0x40 set and month null. The constructor taking nine Strings plus an Int mask and a
            // DefaultConstructorMarker has the signature Kotlin gives a constructor with default
            // arguments; it is looked up once and reused.
            val localConstructor: Constructor<BalanceMutationResultDto.Account> =
                this.constructorReference ?: BalanceMutationResultDto.Account::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorReference = localConstructor
            // Each parameter whose mask bit is still set receives its declared default instead of
            // the null passed here; the trailing null fills the marker slot.
            return localConstructor.newInstance(balanceCurrent, balanceEnd, balanceStart, createdAt,
                createdBy, id, month, phoneNumber, year, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BalanceMutationResultDto.Account?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is always emitted in this fixed order, so the output holds all nine keys
        // even when some values came from defaults.
        writer.beginObject()
        writer.name("balance_current")
        this.stringAdapter.toJson(writer, value_.balanceCurrent)
        writer.name("balance_end")
        this.stringAdapter.toJson(writer, value_.balanceEnd)
        writer.name("balance_start")
        this.stringAdapter.toJson(writer, value_.balanceStart)
        writer.name("created_at")
        this.stringAdapter.toJson(writer, value_.createdAt)
        writer.name("created_by")
        this.stringAdapter.toJson(writer, value_.createdBy)
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("month")
        this.stringAdapter.toJson(writer, value_.month)
        writer.name("phone_number")
        this.stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("year")
        this.stringAdapter.toJson(writer, value_.year)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BalanceMutationResultDto.Account)"
    }


}
