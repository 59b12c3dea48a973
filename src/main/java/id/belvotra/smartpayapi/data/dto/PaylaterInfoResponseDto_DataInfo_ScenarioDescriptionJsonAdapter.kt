package id.belvotra.smartpayapi.data.dto

import com.google.firebase.firestore.remote.o_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import app.util2.n_2
import fc.c_2
import java.lang.reflect.Constructor

class
PaylaterInfoResponseDto_DataInfo_ScenarioDescriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaylaterInfoResponseDto.DataInfo.ScenarioDescription>() {
    // The index of each name is what the when below switches on: card 0, description 1, punishment
    // 2, suspend 3.
    val options: JsonReader.Options = JsonReader.Options.of("card", "description",
        "punishment", "suspend")

    // Shared by card and description, both String?.
    val stringAdapter: JsonAdapter<String?> = o_2.c(moshi, String::class.java, "card",
        "moshi.adapter(String::cl\u2026      emptySet(), \"card\")")

    val punishmentAdapter: JsonAdapter<PaylaterInfoResponseDto.DataInfo.ScenarioDescription.Punishment?> = o_2.c(moshi, PaylaterInfoResponseDto.DataInfo.ScenarioDescription.Punishment::class.java, "punishment", "moshi.adapter(PaylaterIn\u2026emptySet(), \"punishment\")")

    // Boxed Boolean type, matching the nullable suspend property.
    val suspendAdapter: JsonAdapter<Boolean?> = o_2.c(moshi, Boolean::class.javaObjectType, "suspend",
        "moshi.adapter(Boolean::c\u2026e, emptySet(), \"suspend\")")

    @Volatile
    var constructorRef: Constructor<PaylaterInfoResponseDto.DataInfo.ScenarioDescription>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PaylaterInfoResponseDto.DataInfo.ScenarioDescription)"

    override fun fromJson(reader: JsonReader): PaylaterInfoResponseDto.DataInfo.ScenarioDescription {
        var card: String? = null
        var description: String? = null
        var punishment: PaylaterInfoResponseDto.DataInfo.ScenarioDescription.Punishment? = null
        var suspend: Boolean? = null
        // Bit n is cleared when the key at index n is read; a bit left set sends that parameter to
        // its default.
        var mask0 = -1
        reader.b()
        while (reader.v()) {
            when (reader.N0(options)) {
                0 -> {
                    card = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    punishment = punishmentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    suspend = suspendAdapter.fromJson(reader)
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
        // If only card and suspend are present, bits 0 and 3 are cleared, giving 0xfffffff6, so
        // description and punishment take their null defaults through the reflective path.
        return if (mask0 == 0xfffffff0.toInt()) {
            PaylaterInfoResponseDto.DataInfo.ScenarioDescription(
                card,
                description,
                punishment,
                suspend
            )
        } else {
            // Cached after the first lookup; concurrent callers may each look it up, and any
            // result works, so no lock is needed.
            val localConstructor: Constructor<PaylaterInfoResponseDto.DataInfo.ScenarioDescription> =
                this.constructorRef ?:
                PaylaterInfoResponseDto.DataInfo.ScenarioDescription::class.java.getDeclaredConstructor(String::class.java,
                String::class.java,
                PaylaterInfoResponseDto.DataInfo.ScenarioDescription.Punishment::class.java,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType, c_2.c).also {
                this.constructorRef = it }
            localConstructor.newInstance(
                card,
                description,
                punishment,
                suspend,
                mask0,
                null
            )
        }
    }

    // Every key is written in declaration order, regardless of input order or whether its value is
    // null.
    override fun toJson(writer: n_2,
                        value: PaylaterInfoResponseDto.DataInfo.ScenarioDescription?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.C("card")
        stringAdapter.toJson(writer, value.card)
        writer.C("description")
        stringAdapter.toJson(writer, value.description)
        writer.C("punishment")
        punishmentAdapter.toJson(writer, value.punishment)
        writer.C("suspend")
        suspendAdapter.toJson(writer, value.suspend)
        writer.n()
    }
}
