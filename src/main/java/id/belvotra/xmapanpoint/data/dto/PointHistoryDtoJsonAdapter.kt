/*
 * Converts the point-history wrapper object between JSON and PointHistoryDto, handing the
 * point_history array to a Moshi list adapter for the entries. Reading accepts keys in any order,
 * skips unknown ones and requires point_history; writing emits only that key.
 */
package id.belvotra.xmapanpoint.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.`internal`.Util

internal class PointHistoryDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PointHistoryDto>() {
    /**
     * selectName returns 0 for point_history and -1 for any other key, which is what the when
     * branches in fromJson switch on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("point_history")

    private val pointHistoryAdapter: JsonAdapter<List<PointHistoryDto.PointHistoryBodyDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PointHistoryDto.PointHistoryBodyDto::class.java), emptySet(), "pointHistory")

    override fun toString(): String = "GeneratedJsonAdapter(PointHistoryDto)"

    override fun fromJson(reader: JsonReader): PointHistoryDto {
        var pointHistory: List<PointHistoryDto.PointHistoryBodyDto>? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null array throws at once; a repeated point_history key overwrites
                    // the earlier value, so the last one wins.
                    pointHistory = pointHistoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "pointHistory", "point_history", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves pointHistory null, so missingProperty is thrown here, after the
        // whole object has been consumed.
        return PointHistoryDto(
                pointHistory = pointHistory ?: throw Util.missingProperty("pointHistory",
                        "point_history", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PointHistoryDto?) {
        // Null input throws rather than writing JSON null; callers holding a nullable value must
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("point_history")
        pointHistoryAdapter.toJson(writer, value_.pointHistory)
        writer.endObject()
    }
}
