/*
 * Converts IdentityDto to and from a JSON object with keys number, name, gender, birth_date and
 * full_address, all read and written by one shared string adapter. While reading, each recognized
 * key clears its own bit in mask0 and unknown keys are skipped. After the object closes, a fully
 * present mask selects the plain constructor; any other mask goes through a cached reflective
 * constructor that fills defaults for the bits still set.
 */
package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class IdentityDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdentityDto>() {
    /**
     * The index selectName returns is the key's position here, and position n maps to bit n of
     * mask0, so reordering these keys means reordering the when branches and their bits.
     */
    val options: JsonReader.Options = JsonReader.Options.of("number", "name",
        "gender", "birth_date", "full_address")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "number")

    @Volatile
    var constructorRef: Constructor<IdentityDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(IdentityDto)"

    override fun fromJson(reader: JsonReader): IdentityDto {
        var number: String? = null

        var name: String? = null

        var gender: String? = null

        var birthDate: String? = null

        var fullAddress: String? = null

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
                    number = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    gender = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    birthDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    fullAddress = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // All five keys present clears bits 0 to 4, leaving 0xffffffe0. If only gender (bit 2,
        // 0x4) is missing, the mask is 0xffffffe4, so the synthetic path runs and gender takes its
        // default.
        return if (mask0 == 0xffffffe0.toInt()) {
            IdentityDto(
                number = number,
                name = name,
                gender = gender,
                birthDate = birthDate,
                fullAddress = fullAddress
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<IdentityDto> = this.constructorRef ?:
                IdentityDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
                }
            // The argument order must match the parameter types given to getDeclaredConstructor:
            // five strings, the mask, then the null marker.
            localConstructor.newInstance(
                number,
                name,
                gender,
                birthDate,
                fullAddress,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: IdentityDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The name for every property is always written, in the same order as the options list.
        writer.beginObject()
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("birth_date")
        stringAdapter.toJson(writer, value_.birthDate)
        writer.name("full_address")
        stringAdapter.toJson(writer, value_.fullAddress)
        writer.endObject()
    }
}
