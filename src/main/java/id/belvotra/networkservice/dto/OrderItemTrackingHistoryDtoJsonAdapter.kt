/*
 * Converts between JSON and OrderItemTrackingHistoryDto by streaming over one object's keys and
 * matching each key against a fixed name table. It hands the nested result to the Result adapter
 * obtained from Moshi. All three fields may be absent or null, so an empty object yields a DTO
 * with every field null.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import id.belvotra.networkservice.dto.OrderItemTrackingHistoryDto.Result

class OrderItemTrackingHistoryDtoJsonAdapter(
    moshi: Moshi
): JsonAdapter<OrderItemTrackingHistoryDto>() {

    /**
     * The indices here must match the when branches in fromJson: 0 is result, 1 is code, 2 is
     * message.
     */
    val options: JsonReader.Options = JsonReader.Options.of("result", "code", "message")

    val resultAdapter: JsonAdapter<Result?> = moshi.adapter(Result::class.java, emptySet(),
        "data")

    /**
     * One adapter serves both code and message, because both are nullable strings.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String = "GeneratedJsonAdapter(${"OrderItemTrackingHistoryDto"})"

    override fun fromJson(reader: JsonReader): OrderItemTrackingHistoryDto {
        var result: Result? = null
        var code: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> result = resultAdapter.fromJson(reader)
                1 -> code = stringAdapter.fromJson(reader)
                // A key that appears twice overwrites the earlier value, and nothing reports the
                // duplicate.
                2 -> message = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return OrderItemTrackingHistoryDto(
            data = result,
            code = code,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderItemTrackingHistoryDto?) {
        // Only a null top-level value is rejected here; null fields inside it are passed on to the
        // nested adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value.data)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
