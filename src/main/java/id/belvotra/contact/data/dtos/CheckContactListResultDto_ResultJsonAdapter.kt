/*
 * Reads and writes CheckContactListResultDto.Result for Moshi with one shared nullable String
 * adapter for both fields. Reading clears bit 0 of a mask for phone_number and bit 1 for status,
 * and skips any other name with its value. When both fields appear, the normal constructor is
 * used. Otherwise the mask goes to the default-argument constructor, found by reflection once and
 * cached in a volatile field. Writing emits both names in a fixed order, phone_number then status.
 */
package id.belvotra.contact.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckContactListResultDto_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckContactListResultDto.Result>() {

    @Volatile
    private var constructorRef: Constructor<CheckContactListResultDto.Result>? = null

    /**
     * selectName returns 0 for phone_number, 1 for status and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone_number", "status")

    /**
     * A JSON null for either field is read as a Kotlin null, which both properties allow.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "CheckContactListResultDto.Result" + ")"

    override fun fromJson(reader: JsonReader): CheckContactListResultDto.Result {
        var phoneNumber: String? = null
        var status: String? = null

        reader.beginObject()

        // Starts with every bit set; each field seen clears its own bit, and a repeated key keeps
        // its last value.
        var seenMask = -1// Mask representing the fields seen in the json
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName() // Unknown name, skip it
                    reader.skipValue()
                }
                0 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    seenMask = seenMask and 1.inv()// '1' offset by 0 index
                }
                1 -> {
                    status = stringAdapter.fromJson(reader)
                    seenMask = seenMask and 2.inv()// '2' offset by 1 index
                }
            }
        }
        reader.endObject()

        // Both bits cleared gives -4. If only status was seen, the mask is -1 and not 2, which is
        // -3, so this falls through to the constructor path.
        return if (seenMask == -4) {// Return early if all fields present.
            CheckContactListResultDto.Result(
                phoneNumber = phoneNumber,
                status = status,
            )
        } else {
            // Missing fields take their defaults through the synthetic constructor
            val localConstructor: Constructor<CheckContactListResultDto.Result> = this.constructorRef
                ?: CheckContactListResultDto.Result::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // With a mask of -3, bit 0 is still set, so phoneNumber takes its default of null
            // while status keeps the parsed value.
            localConstructor.newInstance(
                phoneNumber,
                status,
                seenMask,
                null
            )
        }

    }

    override fun toJson(writer: JsonWriter, value_: CheckContactListResultDto.Result?) {
        // Writing a null Result needs the nullSafe wrapper; this adapter throws instead.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)

        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.endObject()
    }
}
