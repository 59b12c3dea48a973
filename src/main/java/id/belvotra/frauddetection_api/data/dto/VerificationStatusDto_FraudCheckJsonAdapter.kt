/*
 * Turns a JSON object with the keys "new_upload_allowed" and "status" into a
 * VerificationStatusDto.FraudCheck, and turns one back into JSON. fromJson reads whichever keys
 * are present and records in a bit mask which ones it read. It then calls the plain constructor,
 * or the defaults constructor so that missing keys take the class's default values. toJson always
 * writes both keys in the same order.
 */
package id.belvotra.frauddetection_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi‑generated adapter for [VerificationStatusDto.FraudCheck]
 */
public class VerificationStatusDto_FraudCheckJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VerificationStatusDto.FraudCheck>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * them means swapping the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "new_upload_allowed",
        "status",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isNewUploadAllowed")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "status")

    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("VerificationStatusDto.FraudCheck")
            append(')') }

    public override fun fromJson(reader: JsonReader): VerificationStatusDto.FraudCheck {
        var isNewUploadAllowed: Boolean? = null
        var status: String? = null
        // All bits start set, meaning "use the default". Bit 0 tracks isNewUploadAllowed and bit 1
        // tracks status, and each bit is cleared once its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isNewUploadAllowed = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    status = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // selectName gives -1 for any key not in options, and the name and its value
                    // are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only with both keys read are bits 0 and 1 clear, giving 0xfffffffc. A body holding just
        // "status" leaves 0xfffffffe, so the defaults constructor supplies isNewUploadAllowed.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are provided, invoke the constructor directly
            return VerificationStatusDto.FraudCheck(
                isNewUploadAllowed = isNewUploadAllowed,
                status = status
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VerificationStatusDto.FraudCheck> = this.constructorRef ?:
                VerificationStatusDto.FraudCheck::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask becomes the synthetic int argument, and null fills the marker slot.
            return localConstructor.newInstance(isNewUploadAllowed, status, mask0, null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<VerificationStatusDto.FraudCheck>? = null

    public override fun toJson(writer: JsonWriter, value: VerificationStatusDto.FraudCheck?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("new_upload_allowed")
        booleanAdapter.toJson(writer, value.isNewUploadAllowed)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
