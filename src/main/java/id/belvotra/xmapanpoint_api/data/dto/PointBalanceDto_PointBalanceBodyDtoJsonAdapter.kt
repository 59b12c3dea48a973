/*
 * Converts the point balance body between JSON and PointBalanceBodyDto field by field, sharing one
 * Int adapter for the four numbers and using a String adapter for leader_id. fromJson gathers each
 * field into a nullable local, so a local still null once the object closes means that key never
 * appeared, whereas a key present with JSON null throws at once. toJson writes all five keys in a
 * fixed order.
 */
package id.belvotra.xmapanpoint_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PointBalanceDto_PointBalanceBodyDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<PointBalanceDto.PointBalanceBodyDto>() {

    override fun fromJson(reader: JsonReader): PointBalanceDto.PointBalanceBodyDto? {
        var id: Int? = null
        var leaderId: String? = null
        var amount: Int? = null
        var lastPointId: Int? = null
        var updatedTime: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order in options: id is 0, leader_id 1, amount 2, last_point_id 3
            // and updated_time 4; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> leaderId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("leaderId", "leader_id", reader)
                2 -> amount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                3 -> lastPointId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastPointId", "last_point_id", reader)
                4 -> updatedTime = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("updatedTime", "updated_time", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so only the first absent field is reported; JSON
        // holding only id and amount fails naming leader_id.
        return if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        } else if (leaderId == null) {
            throw Util.missingProperty("leaderId", "leader_id", reader)
        } else if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        } else if (lastPointId == null) {
            throw Util.missingProperty("lastPointId", "last_point_id", reader)
        } else if (updatedTime == null) {
            throw Util.missingProperty("updatedTime", "updated_time", reader)
        } else {
            PointBalanceDto.PointBalanceBodyDto(id, leaderId, amount, lastPointId, updatedTime)
        }
    }

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "leader_id", "amount", "last_point_id", "updated_time")

    /**
     * Int::class.java resolves to the primitive int adapter; the "id" name passed here also serves
     * amount, last_point_id and updated_time.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "leaderId")

    override fun toJson(writer: JsonWriter, value: PointBalanceDto.PointBalanceBodyDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("leader_id")
        stringAdapter.toJson(writer, value.leaderId)
        writer.name("amount")
        intAdapter.toJson(writer, value.amount)
        writer.name("last_point_id")
        intAdapter.toJson(writer, value.lastPointId)
        writer.name("updated_time")
        intAdapter.toJson(writer, value.updatedTime)
        writer.endObject()
    }

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(")
        append("PointBalanceDto.PointBalanceBodyDto")
        append(')')
    }
}
