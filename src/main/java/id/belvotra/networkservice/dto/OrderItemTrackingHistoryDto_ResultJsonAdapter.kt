/*
 * Converts between JSON and the Result record, delegating the history array, the courier object
 * and the product object to adapters fetched from Moshi at construction. Unlike the outer adapter,
 * it enforces required fields: history and product must be present and non-null, while logistic
 * may be null or missing. Each required field is checked twice: once per value while reading, and
 * once for presence after the object closes.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import id.belvotra.networkservice.dto.OrderItemTrackingHistoryDto.Result
import id.belvotra.networkservice.dto.OrderItemTrackingHistoryDto.Result.History
import id.belvotra.networkservice.dto.OrderItemTrackingHistoryDto.Result.Logistic
import id.belvotra.networkservice.dto.OrderItemTrackingHistoryDto.Result.Product

class OrderItemTrackingHistoryDto_ResultJsonAdapter(
    moshi: Moshi
): JsonAdapter<Result>() {

    val options: JsonReader.Options = JsonReader.Options.of("history", "logistic", "product")

    /**
     * The adapter is built from a parameterized List<History> type, so Moshi supplies a list
     * adapter that hands each element to the History adapter.
     */
    val historyAdapter: JsonAdapter<List<History>> = moshi.adapter(Types.newParameterizedType(List::class.java, History::class.java), emptySet(), "history")

    val logisticAdapter: JsonAdapter<Logistic?> = moshi.adapter(Logistic::class.java, emptySet(), "logistic")

    val productAdapter: JsonAdapter<Product> = moshi.adapter(Product::class.java, emptySet(), "product")

    override fun toString(): String = "GeneratedJsonAdapter(${"OrderItemTrackingHistoryDto.Result"})"

    override fun fromJson(reader: JsonReader): Result {
        var history: List<History>? = null
        var logistic: Logistic? = null
        var product: Product? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails at once, so {"history": null} throws before any later
                    // keys are read, whereas an absent key is caught only after endObject.
                    history = historyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("history", "history", reader)
                }
                // There is no null check here, so a null or missing logistic becomes a null
                // property.
                1 -> logistic = logisticAdapter.fromJson(reader)
                2 -> {
                    product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product", reader)
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported here; with {"logistic": null} the history check
        // throws first, so product is never checked.
        return Result(
            history = history ?: throw Util.missingProperty("history", "history", reader),
            logistic = logistic,
            product = product ?: throw Util.missingProperty("product", "product", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Result?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("history")
        historyAdapter.toJson(writer, value.history)
        writer.name("logistic")
        logisticAdapter.toJson(writer, value.logistic)
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.endObject()
    }
}
