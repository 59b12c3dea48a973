package id.belvotra.smartpayapi.data.dto

import com.google.firebase.firestore.remote.o_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import app.util2.n_2
import fc.c_2
import java.lang.reflect.Constructor

class PaylaterInfoResponseDto_DataInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaylaterInfoResponseDto.DataInfo>() {
    /**
     * The index of each name is what the when below switches on: balance 0, limit 1, due_date 2,
     * scenario_description 3.
     */
    val options: JsonReader.Options = JsonReader.Options.of("balance", "limit",
        "due_date", "scenario_description")

    /**
     * Serves both balance and limit, since they share the Long? type.
     */
    val longAdapter: JsonAdapter<Long?> = o_2.c(moshi, Long::class.javaObjectType,
        "balance", "moshi.adapter(Long::clas\u2026   emptySet(), \"balance\")")

    val stringAdapter: JsonAdapter<String?> = o_2.c(moshi, String::class.java,
        "dueDate", "moshi.adapter(String::cl\u2026   emptySet(), \"dueDate\")")

    val scenarioDescriptionAdapter: JsonAdapter<PaylaterInfoResponseDto.DataInfo.ScenarioDescription?> = o_2.c(moshi, PaylaterInfoResponseDto.DataInfo.ScenarioDescription::class.java, "scenarioDescription", "moshi.adapter(PaylaterIn\u2026   \"scenarioDescription\")")

    @Volatile
    var constructorRef: Constructor<PaylaterInfoResponseDto.DataInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PaylaterInfoResponseDto.DataInfo)"

    override fun fromJson(reader: JsonReader): PaylaterInfoResponseDto.DataInfo {
        var balance: Long? = null
        var limit: Long? = null
        var dueDate: String? = null
        var scenarioDescription: PaylaterInfoResponseDto.DataInfo.ScenarioDescription? = null
        // Bit n is cleared when the key at index n is read; set bits mark keys absent from the
        // input.
        var mask0 = -1
        reader.b()
        while (reader.v()) {
            when (reader.N0(options)) {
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
                    reader.P0()
                    reader.Q0()
                }
            }
        }
        reader.j()
        // All four low bits cleared means all four keys were read. If only balance and limit
        // appear, the mask is 0xfffffffc, so the reflective constructor runs.
        return if (mask0 == 0xfffffff0.toInt()) {
            PaylaterInfoResponseDto.DataInfo(
                balance,
                limit,
                dueDate,
                scenarioDescription
            )
        } else {
            // The Int argument is the mask: Kotlin's defaults constructor gives every parameter
            // whose bit is still set its declared default, which here is always null.
            val localConstructor: Constructor<PaylaterInfoResponseDto.DataInfo> = this.constructorRef
                ?: PaylaterInfoResponseDto.DataInfo::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                Long::class.javaObjectType, String::class.java,
                PaylaterInfoResponseDto.DataInfo.ScenarioDescription::class.java, Int::class.javaPrimitiveType,
                c_2.c).also {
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
     * Every key is written, in declaration order, whatever order it was read in.
     */
    override fun toJson(writer: n_2, value: PaylaterInfoResponseDto.DataInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.C("balance")
        longAdapter.toJson(writer, value.balance)
        writer.C("limit")
        longAdapter.toJson(writer, value.limit)
        writer.C("due_date")
        stringAdapter.toJson(writer, value.dueDate)
        writer.C("scenario_description")
        scenarioDescriptionAdapter.toJson(writer, value.scenarioDescription)
        writer.n()
    }
}
