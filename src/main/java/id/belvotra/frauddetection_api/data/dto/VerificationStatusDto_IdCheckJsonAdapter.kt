/*
 * Maps VerificationStatusDto.IdCheck to and from a JSON object with "new_upload_allowed" and
 * "status" keys. While reading, each matched key stores its value and clears its own bit in mask0.
 * After the object closes, the mask decides between a direct constructor call and a reflective
 * call to the defaults constructor, which is looked up once and then kept in constructorRef.
 * Writing emits both keys unconditionally.
 */
package id.belvotra.frauddetection_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi‑generated adapter for [VerificationStatusDto.IdCheck]
 */
public class VerificationStatusDto_IdCheckJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VerificationStatusDto.IdCheck>() {
    /**
     * selectName reports a match by its index in this list, and indices 0 and 1 are what the when
     * in fromJson branches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "new_upload_allowed",
        "status",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isNewUploadAllowed")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "status")

    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("VerificationStatusDto.IdCheck")
            append(')') }

    public override fun fromJson(reader: JsonReader): VerificationStatusDto.IdCheck {
        var isNewUploadAllowed: Boolean? = null
        var status: String? = null
        // -1 has every bit set, so a key never seen keeps its bit at 1, and the constructor treats
        // that as a request for the default.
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
                    // Unrecognised names are consumed together with their values, so extra fields
                    // in the payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 and 1 from -1 yields 0xfffffffc. With only "new_upload_allowed" present,
        // mask0 stays 0xfffffffd and status falls back to its default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are provided, invoke the constructor directly
            return VerificationStatusDto.IdCheck(
                isNewUploadAllowed = isNewUploadAllowed,
                status = status
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VerificationStatusDto.IdCheck> = this.constructorRef ?:
                VerificationStatusDto.IdCheck::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(isNewUploadAllowed, status, mask0, null)
        }
    }

    /**
     * Volatile makes a constructor cached by one thread visible to others. Two threads racing on
     * the first call may each look it up, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<VerificationStatusDto.IdCheck>? = null

    public override fun toJson(writer: JsonWriter, value: VerificationStatusDto.IdCheck?): Unit {
        // A null value is rejected here instead of being written as JSON null.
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
