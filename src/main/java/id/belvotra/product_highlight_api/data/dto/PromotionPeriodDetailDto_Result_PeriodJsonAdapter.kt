/*
 * Reads and writes a Period as a JSON object with the keys end_time, id, start_time and name. One
 * Long? adapter serves both times and one String? adapter serves id and name. fromJson records in
 * a bitmask which keys appeared, then picks either the plain constructor or a reflective defaults
 * constructor, and toJson writes all four keys.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class PromotionPeriodDetailDto_Result_PeriodJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionPeriodDetailDto.Result.Period>() {
    /**
     * The index order here matches the constructor's parameter order, so option index n clears
     * mask bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("end_time", "id", "start_time", "name")
    private val endTimeAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "endTime")
    private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile private var constructorRef: Constructor<PromotionPeriodDetailDto.Result.Period>? = null

    override fun fromJson(reader: JsonReader): PromotionPeriodDetailDto.Result.Period {
        // The mask starts with every bit set, and each key that is read clears its bit, even when
        // its value is JSON null.
        var mask = -1
        var endTime: Long? = null
        var id: String? = null
        var startTime: Long? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { endTime = endTimeAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { id = idAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { startTime = endTimeAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { name = idAdapter.fromJson(reader); mask = mask and 8.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Properties missing from the JSON are filled in by the synthetic defaults constructor.
        return if (mask == -16) {
            PromotionPeriodDetailDto.Result.Period(endTime, id, startTime, name)
        } else {
            val ctor = constructorRef ?: PromotionPeriodDetailDto.Result.Period::class.java.getDeclaredConstructor(
                Long::class.javaObjectType, String::class.java, Long::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
            ).also { constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot, and the mask tells the
            // constructor which parameters take their defaults.
            ctor.newInstance(endTime, id, startTime, name, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PromotionPeriodDetailDto.Result.Period?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written in constructor order, whatever order they were read in.
        writer.name("end_time"); endTimeAdapter.toJson(writer, value.endTime)
        writer.name("id"); idAdapter.toJson(writer, value.id)
        writer.name("start_time"); endTimeAdapter.toJson(writer, value.startTime)
        writer.name("name"); idAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PromotionPeriodDetailDto.Result.Period)"
}
