/*
 * Reads and writes a PromotionPeriod as a JSON object keyed id, start_time, end_time and name. One
 * String? adapter serves id and name, and one Long? adapter serves both times. All four properties
 * default to null, so fromJson marks each key it sees in a bitmask. It uses the plain constructor
 * only when all four keys appeared.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class PromotionPeriodsDto_PromotionPeriodJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionPeriodsDto.PromotionPeriod>() {
    /**
     * Option index n corresponds to constructor parameter n and to mask bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "start_time", "end_time", "name")
    private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val startTimeAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "startTime")

    @Volatile private var constructorRef: Constructor<PromotionPeriodsDto.PromotionPeriod>? = null

    override fun fromJson(reader: JsonReader): PromotionPeriodsDto.PromotionPeriod {
        // The mask starts as all ones, and a key that is present with a JSON null value still
        // clears its bit.
        var mask = -1
        var id: String? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { id = idAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { startTime = startTimeAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { endTime = startTimeAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { name = idAdapter.fromJson(reader); mask = mask and 8.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Properties missing from the JSON are filled in by the synthetic defaults constructor.
        return if (mask == -16) {
            PromotionPeriodsDto.PromotionPeriod(id, startTime, endTime, name)
        } else {
            // The looked-up constructor is stored in constructorRef, so later partial objects
            // reuse it without another reflective lookup.
            val ctor = constructorRef ?: PromotionPeriodsDto.PromotionPeriod::class.java.getDeclaredConstructor(
                String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
            ).also { constructorRef = it }
            ctor.newInstance(id, startTime, endTime, name, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PromotionPeriodsDto.PromotionPeriod?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // toJson emits keys in constructor order, which need not match the order in which they
        // arrived.
        writer.name("id"); idAdapter.toJson(writer, value.id)
        writer.name("start_time"); startTimeAdapter.toJson(writer, value.startTime)
        writer.name("end_time"); startTimeAdapter.toJson(writer, value.endTime)
        writer.name("name"); idAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PromotionPeriodsDto.PromotionPeriod)"
}
