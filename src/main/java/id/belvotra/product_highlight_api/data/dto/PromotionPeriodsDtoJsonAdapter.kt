/*
 * Converts PromotionPeriodsDto to and from a JSON object with the keys periods and
 * server_current_time, and hands the list to a List<PromotionPeriod> adapter taken from Moshi.
 * Only serverCurrentTime has a constructor default, so fromJson tracks just that key in the mask.
 * When that key is absent, it falls back to the reflective defaults constructor.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class PromotionPeriodsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionPeriodsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("periods", "server_current_time")
    /**
     * The parameterized type lets Moshi build a list adapter that reads and writes each element as
     * a PromotionPeriod.
     */
    private val periodsAdapter: JsonAdapter<List<PromotionPeriodsDto.PromotionPeriod>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PromotionPeriodsDto.PromotionPeriod::class.java),
            emptySet(), "periods"
        )

    private val serverCurrentTimeAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "serverCurrentTime")

    @Volatile private var constructorRef: Constructor<PromotionPeriodsDto>? = null

    override fun fromJson(reader: JsonReader): PromotionPeriodsDto {
        var periods: List<PromotionPeriodsDto.PromotionPeriod>? = null
        var serverCurrentTime: Long? = null
        // Bit 1 stands for serverCurrentTime, the second constructor parameter, and bit 0 is never
        // cleared because periods has no default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing periods key leaves the list null, and no mask bit is touched.
                0 -> periods = periodsAdapter.fromJson(reader)
                1 -> { serverCurrentTime = serverCurrentTimeAdapter.fromJson(reader); mask = mask and 2.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // A missing server time is filled in by the synthetic defaults constructor.
        return if (mask == -3) {
            PromotionPeriodsDto(periods, serverCurrentTime)
        } else {
            val ctor = constructorRef ?: PromotionPeriodsDto::class.java.getDeclaredConstructor(
                List::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
            ).also { constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker parameter of the synthetic
            // constructor.
            ctor.newInstance(periods, serverCurrentTime, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PromotionPeriodsDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("periods"); periodsAdapter.toJson(writer, value.periods)
        writer.name("server_current_time"); serverCurrentTimeAdapter.toJson(writer, value.serverCurrentTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PromotionPeriodsDto)"
}
