package id.belvotra.networkservice.dto

import com.google.firebase.firestore.remote.o_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import app.util2.JsonWriter

import jsonutil.JsonExceptions

/**
 * GeneratedJsonAdapter for [GarveroGroupsDto]
 */
class GarveroGroupsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GarveroGroupsDto>() {
    /**
     * Positions here are the branch numbers in fromJson: 0 is "meta" and 1 is "result". Reordering
     * one without the other swaps the fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of("meta", "result")

    val metaAdapter: JsonAdapter<GarveroGroupsDto.Meta> =
        o_2.c(moshi, GarveroGroupsDto.Meta::class.java, "meta",
            "moshi.adapter(GarveroGrou\u2026java, emptySet(), \"meta\")")

    val resultAdapter: JsonAdapter<GarveroGroupsDto.Result> =
        o_2.c(moshi, GarveroGroupsDto.Result::class.java, "result",
            "moshi.adapter(GarveroGrou\u2026va, emptySet(), \"result\")")

    override fun toString(): String = "GeneratedJsonAdapter(${GarveroGroupsDto::class.java.simpleName})"

    /**
     * Both properties are required. A JSON null fails at once with unexpectedNull. A missing key
     * fails only after the whole object is read, with missingProperty. If a key repeats, the last
     * value wins.
     */
    override fun fromJson(reader: JsonReader): GarveroGroupsDto {
        var meta: GarveroGroupsDto.Meta? = null
        var result: GarveroGroupsDto.Result? = null
        reader.b()
        while (reader.v()) {
            when (reader.N0(options)) {
                0 -> meta = metaAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("meta", "meta", reader)
                1 -> result = resultAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("result", "result", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.P0()
                    reader.Q0()
                }
            }
        }
        reader.j()
        return GarveroGroupsDto(
            meta = meta ?: throw JsonExceptions.missingProperty("meta", "meta", reader),
            result = result ?: throw JsonExceptions.missingProperty("result", "result", reader)
        )
    }

    /**
     * Writes meta then result in a fixed order, under their JSON names. A null value throws rather
     * than writing null.
     */
    override fun toJson(writer: JsonWriter, value: GarveroGroupsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.C("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.C("result")
        resultAdapter.toJson(writer, value.result)
        writer.n()
    }
}
