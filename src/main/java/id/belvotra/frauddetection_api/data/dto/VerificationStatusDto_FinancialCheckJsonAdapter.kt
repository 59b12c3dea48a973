/*
 * Reads and writes VerificationStatusDto.FinancialCheck as a JSON object with the keys
 * new_upload_allowed and status, handing the values to Moshi's Boolean and String adapters.
 * fromJson follows the same scheme as the outer DTO's adapter: a bit mask records which keys
 * appeared, and the plain constructor is used only when both did. Otherwise the Kotlin defaults
 * constructor is looked up once by reflection and cached. toJson writes both keys in a fixed
 * order.
 */
package id.belvotra.frauddetection_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class VerificationStatusDto_FinancialCheckJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerificationStatusDto.FinancialCheck>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("new_upload_allowed", "status")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be read as null instead of
     * being rejected as a primitive.
     */
    private val isNewUploadAllowedAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNewUploadAllowed")

    private val statusAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef:
            Constructor<VerificationStatusDto.FinancialCheck>? = null

    override fun toString(): String {
        return buildString(72) {
            append("GeneratedJsonAdapter(")
            append("VerificationStatusDto.FinancialCheck")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader):
            VerificationStatusDto.FinancialCheck {
        var isNewUploadAllowed: Boolean? = null
        var status: String? = null
        // Bit 0 tracks new_upload_allowed and bit 1 tracks status. A bit still set at the end
        // marks an absent key.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isNewUploadAllowed = isNewUploadAllowedAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    status = statusAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits are cleared. For example, {"status":"x"} leaves the mask at
        // 0xfffffffd, so bit 0 stays set and isNewUploadAllowed falls back to its null default.
        return if (mask == 0xfffffffc.toInt()) {
            VerificationStatusDto.FinancialCheck(
                isNewUploadAllowed,
                status
            )
        } else {
            // The parameter list must match the defaults constructor: the two fields, an int mask
            // and the marker type. Any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val localConstructor: Constructor<VerificationStatusDto.FinancialCheck> =
                this.constructorRef ?:
                        VerificationStatusDto.FinancialCheck::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The final null fills the marker parameter, which carries no data.
            localConstructor.newInstance(
                isNewUploadAllowed,
                status,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_:
    VerificationStatusDto.FinancialCheck?) {
        // Callers with a value that may be null must wrap this adapter with nullSafe().
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("new_upload_allowed")
        isNewUploadAllowedAdapter.toJson(writer, value_.isNewUploadAllowed)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
