/*
 * Converts CityDto to and from a JSON object with keys "id" and "name", skipping any other key.
 * fromJson records in a bit mask which keys it read. Unless both keys were read, it builds the
 * object through the Kotlin default-argument constructor, which is looked up once by reflection
 * and then cached, so missing keys take their declared defaults.
 */
package id.belvotra.xmatchmaking.data.dto.bravomex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class CityDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CityDto>() {
    /**
     * selectName returns 0 for "id", 1 for "name" and -1 for any other key, following this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    @Volatile
    private var constructorRef: Constructor<CityDto>? = null

    override fun fromJson(reader: JsonReader): CityDto {
        // Every bit starts set; reading a key clears its bit, and bits still set tell the default
        // constructor which parameters take their defaults.
        var mask0 = -1
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws instead of falling back to the default; a repeated
                // key overwrites the earlier value.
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
        // Example: when only "name" is present, mask0 stays at 0xfffffffd with bit 0 still set, so
        // id becomes the empty string through the constructor below.
        if (mask0 == 0xfffffffc.toInt()) {
            return CityDto(
                id = id!!,
                name = name!!
            )
        }
        val localConstructor: Constructor<CityDto> = this.constructorRef ?:
        CityDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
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

    override fun toJson(writer: JsonWriter, value_: CityDto?) {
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

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("CityDto").append(')') }
}
