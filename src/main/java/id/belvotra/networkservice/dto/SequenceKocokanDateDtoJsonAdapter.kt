/*
 * Reads and writes SequenceKocokanDateDto as a JSON object with a single "result" key. The list
 * itself goes to a list adapter from Moshi, which handles each element with the SequenceDate
 * adapter. Unknown keys are skipped, and "result" must be present and non-null.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class SequenceKocokanDateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SequenceKocokanDateDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * The list type is built at runtime with Types.newParameterizedType because generic element
     * types are erased on the JVM.
     */
    private val resultAdapter: JsonAdapter<List<SequenceKocokanDateDto.SequenceDate>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SequenceKocokanDateDto.SequenceDate::class.java),
            emptySet(), "result")

    override fun fromJson(reader: JsonReader): SequenceKocokanDateDto {
        var result: List<SequenceKocokanDateDto.SequenceDate>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here with unexpectedNull, while an absent key is caught
                // after endObject by missingProperty; if the key appears twice, the last value
                // wins.
                0 -> result = resultAdapter.fromJson(reader) ?: throw unexpectedNull("result", "result", reader)
            }
        }
        reader.endObject()
        return SequenceKocokanDateDto(result ?: throw missingProperty("result", "result", reader))
    }

    override fun toJson(writer: JsonWriter, value: SequenceKocokanDateDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        this.resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SequenceKocokanDateDto)"
    }
}
