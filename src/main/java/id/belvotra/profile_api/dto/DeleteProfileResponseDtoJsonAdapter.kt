/*
 * Converts DeleteProfileResponseDto to and from JSON with one optional "status" key, ignoring
 * unknown keys. Reading notes in mask0 whether status appeared, then builds the object directly or
 * through a cached reflective constructor that applies the class default.
 */
package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DeleteProfileResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeleteProfileResponseDto>() {
    val options: JsonReader.Options = JsonReader.Options.of("status")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

    @Volatile
    var constructorRef: Constructor<DeleteProfileResponseDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DeleteProfileResponseDto)"

    override fun fromJson(reader: JsonReader): DeleteProfileResponseDto {
        var status: String? = null

        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = stringAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the value read is null, so an explicit null
                    // counts as present.
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // With status present mask0 is 0xfffffffe and the data class constructor is called; when
        // absent it stays -1, and the still-set bit 0 tells the synthetic constructor to use the
        // default for status.
        return if (mask0 == 0xfffffffe.toInt()) {
            DeleteProfileResponseDto(
                status = status
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<DeleteProfileResponseDto> = this.constructorRef ?:
                DeleteProfileResponseDto::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
                }
            // Arguments follow the synthetic constructor's shape: the property value, the mask,
            // and null for the marker parameter.
            localConstructor.newInstance(
                status,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeleteProfileResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
