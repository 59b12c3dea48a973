/*
 * Maps a JSON object with the keys "code" and "name" to and from
 * OrderItemTrackingHistoryDto.Result.Product using Moshi. fromJson walks the object once. It
 * matches each key by its index in the options table and reads every value through one shared
 * String adapter; any other key is skipped. Both properties are required, so the constructor runs
 * only after the whole object has been read. toJson writes both keys in a fixed order and rejects
 * a null value.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class OrderItemTrackingHistoryDto_Result_ProductJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderItemTrackingHistoryDto.Result.Product>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("OrderItemTrackingHistoryDto.Result.Product")
        append(')')
    }

    override fun fromJson(reader: JsonReader): OrderItemTrackingHistoryDto.Result.Product {
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, while a key that never
                // appears is caught after the loop by missingProperty; a repeated key simply
                // overwrites the earlier value.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                    reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderItemTrackingHistoryDto.Result.Product(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderItemTrackingHistoryDto.Result.Product?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
