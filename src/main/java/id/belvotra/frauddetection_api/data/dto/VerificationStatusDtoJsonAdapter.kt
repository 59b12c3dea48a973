/*
 * Reads and writes VerificationStatusDto as a JSON object with the keys financial_check,
 * fraud_check and id_check, handing each value to the adapter Moshi supplies for that nested check
 * type. fromJson records in a bit mask which keys appeared. When all three appeared it calls the
 * plain constructor; otherwise it uses the Kotlin defaults constructor, found once by reflection
 * and then cached. toJson always writes all three keys in a fixed order. Moshi locates this class
 * by name from the DTO's @JsonClass annotation.
 */
package id.belvotra.frauddetection_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import id.belvotra.frauddetection_api.data.dto.VerificationStatusDto.FinancialCheck
import id.belvotra.frauddetection_api.data.dto.VerificationStatusDto.FraudCheck
import id.belvotra.frauddetection_api.data.dto.VerificationStatusDto.IdCheck

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class VerificationStatusDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerificationStatusDto>() {
    /**
     * The order here fixes the indexes selectName returns (0 financial, 1 fraud, 2 id), and the
     * when branches below rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("financial_check", "fraud_check", "id_check")

    private val financialCheckAdapter: JsonAdapter<FinancialCheck?> =
        moshi.adapter(FinancialCheck::class.java, emptySet(), "financialCheck")

    private val fraudCheckAdapter: JsonAdapter<FraudCheck?> =
        moshi.adapter(FraudCheck::class.java, emptySet(), "fraudCheck")

    private val idCheckAdapter: JsonAdapter<IdCheck?> =
        moshi.adapter(IdCheck::class.java, emptySet(), "idCheck")

    @Volatile
    private var constructorRef: Constructor<VerificationStatusDto>? = null

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("VerificationStatusDto")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): VerificationStatusDto {
        var financialCheck: FinancialCheck? = null
        var fraudCheck: FraudCheck? = null
        var idCheck: IdCheck? = null
        // All bits start set, and each key read clears its own bit. A bit still set at the end
        // means the key was absent, so its constructor default applies.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    financialCheck = financialCheckAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    fraudCheck = fraudCheckAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    idCheck = idCheckAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                -1 -> {
                    // selectName returns -1 for keys outside options. Both the name and its whole
                    // value, even a nested object, are skipped, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared, so every key appeared. For example, if
        // only fraud_check is present the mask is 0xfffffffd, so the else branch runs with bits 0
        // and 2 still set, and financialCheck and idCheck take their null defaults.
        return if (mask == 0xfffffff8.toInt()) {
            VerificationStatusDto(
                financialCheck,
                fraudCheck,
                idCheck
            )
        } else {
            val localConstructor: Constructor<VerificationStatusDto> =
                this.constructorRef
                    ?: VerificationStatusDto::class.java.getDeclaredConstructor(
                        FinancialCheck::class.java,
                        FraudCheck::class.java,
                        IdCheck::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.constructorRef = it
                    }
            // The trailing null fills the marker parameter. A key that is present with a JSON null
            // still clears its bit, so that null is passed on as read.
            localConstructor.newInstance(
                financialCheck,
                fraudCheck,
                idCheck,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: VerificationStatusDto?
    ) {
        // Callers that need to write a null DTO must wrap this adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("financial_check")
        // A null nested check is passed on to the nested adapter as null. Whether the key then
        // appears in the output depends on the writer's serializeNulls setting.
        financialCheckAdapter.toJson(writer, value_.financialCheck)
        writer.name("fraud_check")
        fraudCheckAdapter.toJson(writer, value_.fraudCheck)
        writer.name("id_check")
        idCheckAdapter.toJson(writer, value_.idCheck)
        writer.endObject()
    }
}
