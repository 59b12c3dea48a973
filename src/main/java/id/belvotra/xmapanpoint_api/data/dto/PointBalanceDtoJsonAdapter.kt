/*
 * Reads and writes PointBalanceDto with Moshi's streaming API, handing the nested point_balance
 * object to the adapter Moshi supplies for PointBalanceBodyDto. fromJson matches keys against a
 * prebuilt options table, skips unknown keys and fails if point_balance is missing or null, while
 * toJson writes that single key back.
 */
package id.belvotra.xmapanpoint_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PointBalanceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PointBalanceDto>() {

    override fun fromJson(reader: JsonReader): PointBalanceDto? {
        var pointBalance: PointBalanceDto.PointBalanceBodyDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key, which is then
            // skipped together with its value; a repeated point_balance key overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> pointBalance = pointBalanceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pointBalance", "point_balance", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (pointBalance == null) {
            throw Util.missingProperty("pointBalance", "point_balance", reader)
        } else {
            PointBalanceDto(pointBalance)
        }
    }

    private val options: JsonReader.Options =
        JsonReader.Options.of("point_balance")

    private val pointBalanceAdapter: JsonAdapter<PointBalanceDto.PointBalanceBodyDto> =
        moshi.adapter(
            PointBalanceDto.PointBalanceBodyDto::class.java,
            emptySet(),
            "pointBalance"
        )

    override fun toJson(writer: JsonWriter, value: PointBalanceDto?) {
        if (value == null) {
            // Null input is rejected rather than written as JSON null; wrapping the adapter with
            // nullSafe() is the way to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("point_balance")
        pointBalanceAdapter.toJson(writer, value.pointBalance)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("PointBalanceDto")
        append(')')
    }
}
