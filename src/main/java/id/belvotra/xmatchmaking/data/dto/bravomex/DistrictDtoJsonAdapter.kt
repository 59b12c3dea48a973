/*
 * Turns a JSON object with "id" and "name" into a DistrictDto and back, ignoring other keys.
 * Reading clears one mask bit for each key found. When both keys are found, the ordinary
 * constructor is used. Otherwise a default-argument constructor, obtained by reflection, receives
 * the mask, so absent properties get their empty-string defaults.
 */
package id.belvotra.xmatchmaking.data.dto.bravomex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DistrictDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DistrictDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    /**
     * One String adapter serves both properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    @Volatile
    private var constructorRef: Constructor<DistrictDto>? = null

    override fun fromJson(reader: JsonReader): DistrictDto {
        // -1 sets all bits; bit 0 stands for id and bit 1 for name, and a bit left set means that
        // parameter was absent.
        var mask0 = -1
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key raises an error; only a missing key leads to the
                // default.
                0 -> {
                    // id
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    // name
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value equals -4, with all bits set except the two low ones, so both keys were read.
        // If only "id" arrived, mask0 is 0xfffffffe and name falls back to the empty string.
        if (mask0 == 0xfffffffc.toInt()) {
            return DistrictDto(
                id = id!!,
                name = name!!
            )
        }
        val localConstructor: Constructor<DistrictDto> = this.constructorRef ?:
        DistrictDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(
            id,
            name,
            mask0,
            /*DefaultConstructorMarker*/null
        )
    }

    override fun toJson(writer: JsonWriter, value_: DistrictDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("DistrictDto").append(')') }
}
