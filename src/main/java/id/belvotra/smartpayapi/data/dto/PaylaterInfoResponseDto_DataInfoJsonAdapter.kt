/*
 * Moshi JsonAdapter for PaylaterInfoResponseDto.DataInfo, which the top-level adapter calls for
 * the data object. fromJson reads balance, limit, due_date and scenario_description, and passes
 * the last to the ScenarioDescription adapter. A four-bit mask of seen keys chooses between the
 * direct constructor and the cached default-arguments constructor, and toJson writes all four keys
 * back in a fixed order.
 */
package id.belvotra.smartpayapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaylaterInfoResponseDto_DataInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaylaterInfoResponseDto.DataInfo>() {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson test.
     */
    val options: JsonReader.Options = JsonReader.Options.of("balance", "limit",
        "due_date", "scenario_description")

    /**
     * One boxed Long adapter serves both balance and limit; using javaObjectType keeps a JSON null
     * as null instead of forcing a primitive.
     */
    val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "balance")

    /**
     * Only dueDate uses this String adapter, and the name passed is used for error reporting.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dueDate")

    val scenarioDescriptionAdapter: JsonAdapter<PaylaterInfoResponseDto.DataInfo.ScenarioDescription?> = moshi.adapter(PaylaterInfoResponseDto.DataInfo.ScenarioDescription::class.java, emptySet(), "scenarioDescription")

    @Volatile
    var constructorRef: Constructor<PaylaterInfoResponseDto.DataInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PaylaterInfoResponseDto.DataInfo)"

    override fun fromJson(reader: JsonReader): PaylaterInfoResponseDto.DataInfo {
        var balance: Long? = null
        var limit: Long? = null
        var dueDate: String? = null
        var scenarioDescription: PaylaterInfoResponseDto.DataInfo.ScenarioDescription? = null
        // Bits 0 to 3 stand for balance, limit, due_date and scenario_description. A key that
        // appears twice overwrites its value, and its bit stays cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    balance = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    limit = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    dueDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    scenarioDescription = scenarioDescriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"balance":5,"due_date":"d"} gives -1 and ~1 and ~4 = 0xfffffffa. That is
        // not 0xfffffff0, so the else branch runs with bits 1 and 3 still set, and limit and
        // scenarioDescription fall back to their defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            PaylaterInfoResponseDto.DataInfo(
                balance,
                limit,
                dueDate,
                scenarioDescription
            )
        } else {
            // The parameter types must match the data class's declared property order, followed by
            // the Int mask and the default-constructor marker, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<PaylaterInfoResponseDto.DataInfo> = this.constructorRef
                ?: PaylaterInfoResponseDto.DataInfo::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                Long::class.javaObjectType, String::class.java,
                PaylaterInfoResponseDto.DataInfo.ScenarioDescription::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            localConstructor.newInstance(
                balance,
                limit,
                dueDate,
                scenarioDescription,
                mask0,
                null
            )
        }
    }

    /**
     * The key order of the input is not kept: output is always balance, limit, due_date,
     * scenario_description, and each null property is still written under its name.
     */
    override fun toJson(writer: JsonWriter, value: PaylaterInfoResponseDto.DataInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("balance")
        longAdapter.toJson(writer, value.balance)
        writer.name("limit")
        longAdapter.toJson(writer, value.limit)
        writer.name("due_date")
        stringAdapter.toJson(writer, value.dueDate)
        writer.name("scenario_description")
        scenarioDescriptionAdapter.toJson(writer, value.scenarioDescription)
        writer.endObject()
    }
}
