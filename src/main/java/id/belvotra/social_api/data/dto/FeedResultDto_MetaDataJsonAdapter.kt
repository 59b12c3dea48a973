/*
 * Maps a feed entry's MetaData to and from a JSON object with seven string keys. fromJson collects
 * each known key into a local, skips unknown keys and builds the object by position. toJson writes
 * all seven keys back in the same order.
 */
package id.belvotra.social_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class FeedResultDto_MetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<FeedResultDto.MetaData>() {

    /**
     * The when branches in fromJson test indices 0 to 6 of this list, so a new key belongs at the
     * end.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "favicon", "imageurl", "sitename", "description", "title", "mediatype", "url"
    )

    /**
     * A single String adapter serves all seven fields.
     */
    val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "favicon")

    override fun toString(): String = "GeneratedJsonAdapter(FeedResultDto.MetaData)"

    override fun fromJson(reader: JsonReader): FeedResultDto.MetaData {
        reader.beginObject()

        var favicon: String? = null
        var imageurl: String? = null
        var sitename: String? = null
        var description: String? = null
        var title: String? = null
        var mediatype: String? = null
        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> favicon = stringAdapter.fromJson(reader)
                1 -> imageurl = stringAdapter.fromJson(reader)
                2 -> sitename = stringAdapter.fromJson(reader)
                3 -> description = stringAdapter.fromJson(reader)
                4 -> title = stringAdapter.fromJson(reader)
                5 -> mediatype = stringAdapter.fromJson(reader)
                6 -> url = stringAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // Arguments go by position: the lowercase JSON keys imageurl, sitename and mediatype fill
        // the second, third and sixth parameters, which toJson reads back as imageUrl, siteName
        // and mediaType.
        return FeedResultDto.MetaData(favicon, imageurl, sitename, description, title, mediatype, url)
    }

    override fun toJson(writer: JsonWriter, value: FeedResultDto.MetaData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("favicon")
        stringAdapter.toJson(writer, value.favicon)
        writer.name("imageurl")
        // The property is imageUrl, but the key stays lowercase imageurl so that fromJson's
        // options still match it on the way back in.
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("sitename")
        stringAdapter.toJson(writer, value.siteName)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("mediatype")
        stringAdapter.toJson(writer, value.mediaType)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
