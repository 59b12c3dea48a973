/*
 * Reads and writes DorneDorDto as a JSON object with the keys name, end_date and start_date, all
 * handled by one String adapter. fromJson records in a bitmask which keys it has read. When all
 * three were present it calls the ordinary constructor; otherwise it uses the defaults
 * constructor, which it looks up by reflection once and then caches.
 */
package id.belvotra.mapanbalance.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class DorneDorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DorneDorDto>() {

    /**
     * The order of these keys fixes the indexes 0, 1 and 2 that selectName returns to the branches
     * in fromJson.
     */
    val options = JsonReader.Options.of("name", "end_date", "start_date")

    /**
     * A single String adapter serves all three properties, for both reading and writing.
     */
    val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    var constructorRef: Constructor<DorneDorDto>? = null

    override fun fromJson(reader: JsonReader): DorneDorDto {
        var name: String? = null
        var endDate: String? = null
        var startDate: String? = null
        // Each bit is cleared once its property has been read
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of falling back to a default. Only a
                    // missing key leaves the property to its default.
                    name = nameAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    // Clears bit 0 for name; the next branches clear bit 1 for endDate and bit 2
                    // for startDate.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    endDate = nameAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endDate", "end_date", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    startDate = nameAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startDate", "start_date", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All three bits cleared turns -1 into 0xfffffff8. If only name and start_date arrived,
        // the mask is 0xfffffffa and the else branch runs.
        if (mask0 == 0xfffffff8.toInt()) {
            return DorneDorDto(
                name = name as String,
                endDate = endDate as String,
                startDate = startDate as String
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<DorneDorDto> = this.constructorRef
                ?: DorneDorDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with defaults,
            // and the null fills the marker parameter.
            return localConstructor.newInstance(name, endDate, startDate, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DorneDorDto?) {
        if (value_ == null) {
            // Null values are rejected here, and the message points to .nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("end_date")
        nameAdapter.toJson(writer, value_.endDate)
        writer.name("start_date")
        nameAdapter.toJson(writer, value_.startDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DorneDorDto)"
}
