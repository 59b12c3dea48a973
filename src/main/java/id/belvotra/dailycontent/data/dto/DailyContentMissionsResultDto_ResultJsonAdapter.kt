/*
 * Reads and writes the Result object, whose only JSON key is mission, mapped to the
 * dailyContentMission property. The mission body itself is handled by Moshi's adapter for
 * DailyContentMission. fromJson scans the keys, keeps mission, skips the rest, and tracks in a
 * one-bit mask whether mission was present. That mask picks between the ordinary constructor and a
 * defaults constructor, which is found by reflection on first need and kept in constructorRef.
 * toJson writes the mission key for every non-null Result.
 */
package id.belvotra.dailycontent.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DailyContentMissionsResultDto_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DailyContentMissionsResultDto.Result>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mission")

    /**
     * The last argument names the Kotlin property, while the key actually read and written stays
     * mission, as set in options.
     */
    private val missionAdapter: JsonAdapter<DailyContentMissionsResultDto.Result.DailyContentMission?> = moshi.adapter(
        DailyContentMissionsResultDto.Result.DailyContentMission::class.java, emptySet(), "dailyContentMission")

    override fun fromJson(reader: JsonReader): DailyContentMissionsResultDto.Result {
        reader.beginObject()
        var mission: DailyContentMissionsResultDto.Result.DailyContentMission? = null
        var _mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mission = missionAdapter.fromJson(reader)
                    _mask = _mask and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -2 means bit 0 was cleared, so mission was read (possibly as JSON null) and
        // goes straight to the plain constructor. An absent key leaves -1 and takes the reflective
        // branch.
        return if (_mask == -2) {
            DailyContentMissionsResultDto.Result(
                dailyContentMission = mission
            )
        } else {
            val localConstructor: Constructor<DailyContentMissionsResultDto.Result> = this.constructorRef ?:
                    DailyContentMissionsResultDto.Result::class.java.getDeclaredConstructor(DailyContentMissionsResultDto.Result.DailyContentMission::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER). also  {
                        this.constructorRef = it
                    }
            // Passing the mask lets Kotlin fill in the null default for mission while bit 0 is
            // still set. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                mission,
                _mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DailyContentMissionsResultDto.Result?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mission")
        missionAdapter.toJson(writer, value.dailyContentMission)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("DailyContentMissionsResultDto.Result").append(')') }

    /**
     * Volatile, so a constructor stored by one thread is visible to others. Threads racing on
     * first use may each look it up, and each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DailyContentMissionsResultDto.Result>? = null
}
