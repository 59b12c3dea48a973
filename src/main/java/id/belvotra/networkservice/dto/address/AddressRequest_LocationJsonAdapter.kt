/*
 * Reads and writes AddressRequest.Location as a JSON object holding a string id and an integer
 * level, using a string adapter and an int adapter from the Moshi instance. fromJson accepts the
 * two keys in any order and drops unrecognised keys. It fails if either key is absent or null.
 * toJson writes id, then level.
 */
package id.belvotra.networkservice.dto.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AddressRequest_LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Any?>() {
    /**
     * In the when below, index 0 selects id and index 1 selects level, and -1 means the key
     * matched neither.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "level")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "level")

    override fun fromJson(reader: JsonReader): Any? {
        var _result_: Any? = null
        reader.beginObject()
        var id: String? = null
        var level: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys such as "name" are skipped together with their value, even when
                    // that value is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    // A repeated level key overwrites the previous value, so only the last
                    // occurrence reaches the constructor.
                    level = intAdapter.fromJson(reader)
                    if (level == null) {
                        throw unexpectedNull("level", "level", reader)
                    }
                }
            }
        }
        reader.endObject()
        // id is checked before level, so an empty object {} reports id as missing.
        _result_ = if (id == null) {
            throw missingProperty("id", "id", reader)
        } else if (level == null) {
            throw missingProperty("level", "level", reader)
        } else {
            AddressRequest.Location(
                id = id,
                level = level
            )
        }
        return _result_
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        val location = value as AddressRequest.Location? ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, location.id)
        writer.name("level")
        intAdapter.toJson(writer, location.level)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddressRequest.Location)"
}
