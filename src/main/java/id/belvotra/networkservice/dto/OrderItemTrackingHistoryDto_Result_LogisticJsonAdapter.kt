/*
 * Converts between JSON and the Logistic record, a courier's waybill number and name, both
 * required strings. The JSON key is spelled airwaybillNumber while the Kotlin property is
 * airwayBillNumber, so the adapter maps between the two casings on read and write.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import id.belvotra.networkservice.dto.OrderItemTrackingHistoryDto.Result.Logistic

class OrderItemTrackingHistoryDto_Result_LogisticJsonAdapter(
    moshi: Moshi
): JsonAdapter<Logistic>() {

    /**
     * Keys must match exactly, so a payload that uses airwayBillNumber with a capital B falls to
     * the unknown branch, is skipped, and then fails as missing.
     */
    val options: JsonReader.Options = JsonReader.Options.of("airwaybillNumber", "name")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "airwayBillNumber")

    override fun toString(): String = "GeneratedJsonAdapter(${"OrderItemTrackingHistoryDto.Result.Logistic"})"

    override fun fromJson(reader: JsonReader): Logistic {
        var airwaybillNumber: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Error messages carry both spellings: the property name first, then the JSON
                    // key.
                    airwaybillNumber = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("airwayBillNumber", "airwaybillNumber", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
            }
        }
        reader.endObject()
        // With both keys absent, airwaybillNumber is reported before name.
        return Logistic(
            airwayBillNumber = airwaybillNumber
                    ?: throw Util.missingProperty("airwayBillNumber", "airwaybillNumber", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Logistic?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes the lowercase-b JSON key, so the output can be read back through fromJson.
        writer.name("airwaybillNumber")
        stringAdapter.toJson(writer, value.airwayBillNumber)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
