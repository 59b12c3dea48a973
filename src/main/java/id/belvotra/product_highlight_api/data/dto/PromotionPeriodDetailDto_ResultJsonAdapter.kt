/*
 * Maps the JSON keys is_reminder, period and server_current_time onto
 * PromotionPeriodDetailDto.Result. It uses Moshi adapters for the boxed Boolean and Long and for
 * the nested Period type. fromJson clears one mask bit for each key it recognizes and skips all
 * other keys. When all three keys were seen it calls the three-argument constructor; otherwise it
 * uses a reflective constructor that takes the mask and fills the missing parameters from their
 * defaults. toJson writes the three keys in declaration order.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for PromotionPeriodDetailDto.Result.
 */
class PromotionPeriodDetailDto_ResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotionPeriodDetailDto.Result>() {
    /**
     * Positions 0, 1 and 2 are the selectName results used by the when branches, and they also
     * decide which mask bit each key clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_reminder", "period", "server_current_time")

    private val isReminderAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isReminder")

    private val periodAdapter: JsonAdapter<PromotionPeriodDetailDto.Result.Period?> =
        moshi.adapter(PromotionPeriodDetailDto.Result.Period::class.java, emptySet(), "period")

    private val serverCurrentTimeAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "serverCurrentTime")

    @Volatile
    private var constructorRef: Constructor<PromotionPeriodDetailDto.Result>? = null

    override fun fromJson(reader: JsonReader): PromotionPeriodDetailDto.Result {
        var isReminder: Boolean? = null
        var period: PromotionPeriodDetailDto.Result.Period? = null
        var serverCurrentTime: Long? = null
        // Bits 0, 1 and 2 stand for the three keys, and reading all of them gives -1 & ~1 & ~2 &
        // ~4 = -8. With only period and server_current_time present, the mask ends at -7. Bit 0
        // then stays set and isReminder takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isReminder = isReminderAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // The nested object is handed to the Period adapter obtained from Moshi.
                    period = periodAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    serverCurrentTime = serverCurrentTimeAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        val instance =
            if (mask == -8) {
                PromotionPeriodDetailDto.Result(isReminder, period, serverCurrentTime)
            } else {
                // The list mirrors Result's three constructor parameters, using boxed types
                // because they are nullable, followed by the mask int and the marker.
                val ctor = constructorRef ?: PromotionPeriodDetailDto.Result::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    PromotionPeriodDetailDto.Result.Period::class.java,
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
                ctor.newInstance(isReminder, period, serverCurrentTime, mask, null)
            }
        return instance
    }

    override fun toJson(writer: JsonWriter, value: PromotionPeriodDetailDto.Result?) {
        if (value == null) {
            // A null value is refused rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_reminder")
        isReminderAdapter.toJson(writer, value.isReminder)
        writer.name("period")
        periodAdapter.toJson(writer, value.period)
        // With Moshi's default writer settings, a null value drops the name that precedes it, so
        // null fields do not appear in the output.
        writer.name("server_current_time")
        serverCurrentTimeAdapter.toJson(writer, value.serverCurrentTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PromotionPeriodDetailDto.Result)"
}
