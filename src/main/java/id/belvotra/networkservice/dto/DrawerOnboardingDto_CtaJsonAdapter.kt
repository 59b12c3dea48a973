/*
 * Reads and writes the call-to-action part of the onboarding drawer as a JSON object with title
 * and url. Both values go through a single String adapter. Neither is checked for null or
 * presence, so an empty object yields a Cta with both properties null.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

@Suppress("unused", "DeprecatedCall", "ConvertSecondaryConstructorToPrimary", "NON_PUBLIC_PRIMARY_CONSTRUCTOR_OF_INLINE_CLASS")
public class DrawerOnboardingDto_CtaJsonAdapter constructor(moshi: Moshi) :
        JsonAdapter<DrawerOnboardingDto.Cta>() {
    /**
     * Index 0 is title and 1 is url, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

    @OptIn(ExperimentalStdlibApi::class)
    override public fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DrawerOnboardingDto.Cta").append(')')
    }

    override public fun fromJson(reader: JsonReader): DrawerOnboardingDto.Cta {
        // Both start null and are only replaced when their key appears; a repeated key keeps its
        // last value.
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader)
                1 -> url = stringAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        // endObject consumes the closing brace, so the caller's reader continues after this
        // object, for example inside the enclosing drawer object.
        reader.endObject()
        return DrawerOnboardingDto.Cta(
            title = title,
            url = url
        )
    }

    override public fun toJson(writer: JsonWriter, value_: DrawerOnboardingDto.Cta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
