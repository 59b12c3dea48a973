/*
 * Converts ZenteRiaToTimelineRequest to and from JSON with Moshi's streaming reader and writer.
 * fromJson scans every key of one object, keeps only text_content and builds the request after the
 * object closes; toJson writes exactly that one key.
 */
package id.belvotra.social.feature.community.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * ZenteRiaToTimelineRequest JSON Adapter.
 */
class ZenteRiaToTimelineRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZenteRiaToTimelineRequest>() {

    /**
     * selectName returns an index into this list, so 0 means text_content and -1 any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("text_content")

    private val textContentAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "textContent")

    override fun fromJson(reader: JsonReader): ZenteRiaToTimelineRequest? {
        reader.beginObject()
        var textContent: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    textContent = textContentAdapter.fromJson(reader)
                    // An explicit JSON null fails at once, naming both the Kotlin property and the
                    // JSON key.
                    if (textContent == null) {
                        throw Util.unexpectedNull("textContent", "text_content", reader)
                    }
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves textContent null and fails as a missing property; if
        // the key repeats, the last value wins.
        return ZenteRiaToTimelineRequest(
            textContent = textContent ?: throw Util.missingProperty("textContent", "text_content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ZenteRiaToTimelineRequest?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("text_content")
        textContentAdapter.toJson(writer, value_.textContent)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ZenteRiaToTimelineRequest)"
}
