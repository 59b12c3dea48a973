/*
 * Reads and writes PaylaterScenarioInfoDto as a JSON object with "data" and "message" keys,
 * handing the nested object to the Data adapter obtained from Moshi. fromJson records which keys
 * appeared in a bit mask. When both keys appeared, it calls the constructor directly. Otherwise it
 * calls the Kotlin-defaults constructor through reflection, caching it in a volatile field after
 * the first lookup.
 */
package id.belvotra.smartpayapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for PaylaterScenarioInfoDto
 */
class PaylaterScenarioInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaylaterScenarioInfoDto>() {
    /**
     * Index 0 is "data" and index 1 is "message", matching mask bits 0 and 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message")

    private val nullableDataAdapter: JsonAdapter<PaylaterScenarioInfoDto.Data?> = moshi.adapter(PaylaterScenarioInfoDto.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var _constructorRef: Constructor<PaylaterScenarioInfoDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PaylaterScenarioInfoDto)"

    override fun toJson(writer: JsonWriter, value: PaylaterScenarioInfoDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value.`data`)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PaylaterScenarioInfoDto {
        reader.beginObject()
        var `data`: PaylaterScenarioInfoDto.Data? = null
        var message: String? = null
        // Starts at -1 with every bit set; each key that is read clears its own bit.
        var _mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { `data` = nullableDataAdapter.fromJson(reader); _mask0 = _mask0 and 1.inv() }
                // 2.inv() clears only bit 1, the message bit.
                1 -> { message = nullableStringAdapter.fromJson(reader); _mask0 = _mask0 and 2.inv() }
            }
        }
        reader.endObject()
        when {
            // -4 ends in binary ...11100, so bits 0 and 1 are both cleared and both keys were
            // present. Example: {"message":"x"} leaves -2, which falls through so data takes its
            // default.
            _mask0 == -4 -> return PaylaterScenarioInfoDto(data = data, message = message)
            else -> {}
        }
        var _constructor_ = this._constructorRef
        if (_constructor_ == null) {
            // Parameter types must be Data, String, the int mask and the marker, in that order.
            _constructor_ = PaylaterScenarioInfoDto::class.java.getDeclaredConstructor(PaylaterScenarioInfoDto.Data::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this._constructorRef = _constructor_
        }
        // The trailing null fills the marker parameter, which only serves to distinguish this
        // constructor's signature.
        return _constructor_.newInstance(data, message, _mask0, null)
    }
}
