/*
 * Reads and writes PointResultDto<T> for any T by delegating the result value to an adapter that
 * Moshi resolves from the concrete type argument given at construction. The constructor must
 * receive exactly one type; fromJson then unwraps the single result key, skipping others, and
 * toJson writes it back.
 */
package id.belvotra.xmapanpoint_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class PointResultDtoJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<PointResultDto<T>>() {

    override fun fromJson(reader: JsonReader): PointResultDto<T>? {
        var result: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = resultAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("result", "result", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A result key that never appeared leaves result null and throws here; an explicit JSON
        // null already threw inside the loop.
        return if (result == null) {
            throw Util.missingProperty("result", "result", reader)
        } else {
            PointResultDto(result)
        }
    }

    private val options: JsonReader.Options =
        JsonReader.Options.of("result")

    private val resultAdapter: JsonAdapter<T>

    init {
        // For PointResultDto<PointBalanceDto> the caller passes the single type PointBalanceDto;
        // an empty or two-element array fails with IllegalArgumentException.
        require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
        resultAdapter = moshi.adapter(types[0], emptySet(), "result")
    }

    override fun toJson(writer: JsonWriter, value: PointResultDto<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("PointResultDto")
        append(')')
    }
}
