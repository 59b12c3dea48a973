/*
 * Converts the Meta paging block between JSON and its data class. All three fields are plain Ints
 * and share one Int adapter, so each one is read and written the same way. fromJson holds each
 * value in a nullable local until the object closes, then requires all three.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [GarveroGroupsDto.Meta]
 */
class GarveroGroupsDto_MetaJsonAdapter(moshi: Moshi) : JsonAdapter<GarveroGroupsDto.Meta>() {
    val options: JsonReader.Options = JsonReader.Options.of("next_page", "page", "pages")

    /**
     * This one adapter serves next_page, page and pages alike; the nextPage label passed here does
     * not limit which field it is used for.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "nextPage")

    override fun toString(): String = "GeneratedJsonAdapter(GarveroGroupsDto.Meta)"

    override fun fromJson(reader: JsonReader): GarveroGroupsDto.Meta {
        var nextPage: Int? = null
        var page: Int? = null
        var pages: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of these three keys throws at once, because an Int property
                // cannot hold it.
                0 -> nextPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextPage", "next_page", reader)
                1 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                2 -> pages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages", "pages", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"pages":3,"page":1,"next_page":2} gives Meta(nextPage = 2, page = 1, pages =
        // 3) whatever the key order, while leaving out pages throws here.
        return GarveroGroupsDto.Meta(
            nextPage = nextPage ?: throw Util.missingProperty("nextPage", "next_page", reader),
            page = page ?: throw Util.missingProperty("page", "page", reader),
            pages = pages ?: throw Util.missingProperty("pages", "pages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GarveroGroupsDto.Meta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next_page")
        intAdapter.toJson(writer, value.nextPage)
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("pages")
        intAdapter.toJson(writer, value.pages)
        writer.endObject()
    }
}
