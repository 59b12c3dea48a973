package id.belvotra.networkservice.dto

import com.google.firebase.firestore.remote.o_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import app.util2.JsonWriter

import jsonutil.JsonExceptions

/**
 * GeneratedJsonAdapter for [GarveroGroupsDto.Meta]
 */
class GarveroGroupsDto_MetaJsonAdapter(moshi: Moshi) : JsonAdapter<GarveroGroupsDto.Meta>() {
    /**
     * Branch numbers in fromJson follow this order: 0 is next_page, 1 is page and 2 is pages.
     */
    val options: JsonReader.Options = JsonReader.Options.of("next_page", "page", "pages")

    /**
     * One Int adapter instance is shared by all three fields.
     */
    val intAdapter: JsonAdapter<Int> = o_2.c(moshi, Int::class.java, "nextPage",
        "moshi.adapter(Int::class\u2026, emptySet(), \"nextPage\")")

    override fun toString(): String = "GeneratedJsonAdapter(GarveroGroupsDto.Meta)"

    /**
     * Each field stays null until its key is read, so a null left after the loop means the key was
     * absent. An explicit JSON null throws unexpectedNull, and an absent key throws
     * missingProperty once the object ends. Errors carry both names, for example nextPage and
     * next_page.
     */
    override fun fromJson(reader: JsonReader): GarveroGroupsDto.Meta {
        var nextPage: Int? = null
        var page: Int? = null
        var pages: Int? = null
        reader.b()
        while (reader.v()) {
            when (reader.N0(options)) {
                0 -> nextPage = intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("nextPage", "next_page", reader)
                1 -> page = intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("page", "page", reader)
                2 -> pages = intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("pages", "pages", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.P0()
                    reader.Q0()
                }
            }
        }
        reader.j()
        return GarveroGroupsDto.Meta(
            nextPage = nextPage ?: throw JsonExceptions.missingProperty("nextPage", "next_page", reader),
            page = page ?: throw JsonExceptions.missingProperty("page", "page", reader),
            pages = pages ?: throw JsonExceptions.missingProperty("pages", "pages", reader)
        )
    }

    /**
     * Only a non-null Meta can be written. All three ints are always emitted.
     */
    override fun toJson(writer: JsonWriter, value: GarveroGroupsDto.Meta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.C("next_page")
        intAdapter.toJson(writer, value.nextPage)
        writer.C("page")
        intAdapter.toJson(writer, value.page)
        writer.C("pages")
        intAdapter.toJson(writer, value.pages)
        writer.n()
    }
}
