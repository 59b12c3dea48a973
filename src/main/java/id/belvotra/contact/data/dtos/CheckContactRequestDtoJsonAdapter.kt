/*
 * Reads and writes CheckContactRequestDto for Moshi, delegating the phone number list to Moshi's
 * List of String adapter. The property has no default, so this adapter uses no seen-field mask and
 * no reflective constructor. It fails fast instead: reading throws when the value is JSON null and
 * also when the key never appears. Unknown names are skipped with their values.
 */
package id.belvotra.contact.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CheckContactRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckContactRequestDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("phone_numbers")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "phoneNumbers")

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "CheckContactRequestDto" + ")"

    override fun fromJson(reader: JsonReader): CheckContactRequestDto {
        var phoneNumbers: List<String>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName() // Unknown name, skip it
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for phone_numbers throws at once, naming both the
                    // property and the JSON key.
                    phoneNumbers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumbers", "phone_numbers", reader)
                }
            }
        }
        reader.endObject()
        // Reached with a null list only when phone_numbers never appeared, which throws a
        // missing-property error.
        return CheckContactRequestDto(
            phoneNumbers = phoneNumbers ?: throw Util.missingProperty("phoneNumbers", "phone_numbers", reader),
        )

    }

    override fun toJson(writer: JsonWriter, value_: CheckContactRequestDto?) {
        // A null request cannot be written as JSON null without wrapping the adapter in nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("phone_numbers")
        listOfStringAdapter.toJson(writer, value_.phoneNumbers)

        writer.endObject()
    }
}
