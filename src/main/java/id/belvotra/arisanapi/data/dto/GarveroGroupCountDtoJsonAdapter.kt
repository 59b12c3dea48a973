/*
 * Converts between JSON objects and GarveroGroupCountDto by hand, matching keys through a prebuilt
 * options table and handing the number to a nullable-integer adapter obtained from the Moshi
 * instance. Reading walks the object once and builds the DTO at the end. Writing always emits the
 * single "active" key.
 */
package id.belvotra.arisanapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class GarveroGroupCountDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GarveroGroupCountDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("active")

    private val activeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "active")

    override fun toString(): String = "GeneratedJsonAdapter(GarveroGroupCountDto)"

    override fun fromJson(reader: JsonReader): GarveroGroupCountDto {
        // Starts at 0, so a missing "active" key yields 0, while an explicit JSON null yields
        // null.
        var active: Int? = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "active", the only entry in options; -1 means the key is not in the
                // table.
                0 -> active = activeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GarveroGroupCountDto(active)
    }

    override fun toJson(writer: JsonWriter, value: GarveroGroupCountDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        activeAdapter.toJson(writer, value.active)
        writer.endObject()
    }
}
