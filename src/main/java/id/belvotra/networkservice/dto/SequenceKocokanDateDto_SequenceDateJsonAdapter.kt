/*
 * Maps one JSON object with keys date, date_str and drawing_date onto SequenceDate and back.
 * fromJson collects values into locals as keys arrive in any order and skips unknown keys. It
 * builds the object only after the JSON object closes, so each of the three fields must appear
 * with a non-null value. toJson writes the three keys in a fixed order.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SequenceKocokanDateDto_SequenceDateJsonAdapter(moshi: Moshi) : JsonAdapter<SequenceKocokanDateDto.SequenceDate>() {

    /**
     * Indices 0, 1 and 2 returned by selectName follow this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "date_str",
        "drawing_date")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "date")

    /**
     * Integer.TYPE requests Moshi's primitive int adapter for drawing_date.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE,
        emptySet(), "drawingDate")

    override fun fromJson(reader: JsonReader): SequenceKocokanDateDto.SequenceDate {
        var date: String? = null
        var dateStr: String? = null
        var drawingDate: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> date = stringAdapter.fromJson(reader) ?: throw unexpectedNull("date", "date", reader)
                1 -> dateStr = stringAdapter.fromJson(reader) ?: throw unexpectedNull("dateStr", "date_str", reader)
                // Example: "drawing_date": null throws unexpectedNull naming the property
                // drawingDate and the JSON key drawing_date.
                2 -> drawingDate = intAdapter.fromJson(reader) ?: throw unexpectedNull("drawingDate", "drawing_date", reader)
            }
        }
        reader.endObject()
        // Checks run in parameter order, so when several keys are absent the error names the first
        // missing one of date, date_str and drawing_date.
        return SequenceKocokanDateDto.SequenceDate(
            date ?: throw missingProperty("date", "date", reader),
            dateStr ?: throw missingProperty("dateStr", "date_str", reader),
            drawingDate ?: throw missingProperty("drawingDate", "drawing_date", reader))
    }

    override fun toJson(writer: JsonWriter, value: SequenceKocokanDateDto.SequenceDate?) {
        // Null is refused; wrap the adapter with nullSafe() to write a nullable SequenceDate.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        this.stringAdapter.toJson(writer, value.date)
        writer.name("date_str")
        this.stringAdapter.toJson(writer, value.dateStr)
        writer.name("drawing_date")
        this.intAdapter.toJson(writer, value.drawingDate)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SequenceKocokanDateDto.SequenceDate)"
    }
}
