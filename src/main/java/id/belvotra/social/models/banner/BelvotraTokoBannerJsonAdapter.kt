/*
 * Converts BelvotraTokoBanner to and from a JSON object with Moshi. fromJson walks the object's
 * keys, matches each against a fixed option list, and hands each value to a nullable Boolean or
 * String adapter; toJson writes the three keys back in that same order. Every field is nullable,
 * so a missing or null key just leaves that property null instead of raising an error.
 */
package id.belvotra.social.models.banner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class BelvotraTokoBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BelvotraTokoBanner>() {
    /**
     * Order matters: selectName returns the position in this list, and the when branches in
     * fromJson depend on those positions.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("is_showing", "img_url", "cta_url")

    /**
     * The boxed Boolean type lets a JSON null become a Kotlin null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isShowing")

    /**
     * One String adapter serves both img_url and cta_url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "imgUrl")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BelvotraTokoBanner").append(')')
    }

    override fun fromJson(reader: JsonReader): BelvotraTokoBanner {
        var isShowing: Boolean? = null
        var imgUrl: String? = null
        var ctaUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> isShowing = nullableBooleanAdapter.fromJson(reader)
                1 -> imgUrl = nullableStringAdapter.fromJson(reader)
                2 -> ctaUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"is_showing":true,"x":1} yields isShowing=true, imgUrl=null, ctaUrl=null; a
        // repeated key keeps its last value.
        return BelvotraTokoBanner(
                isShowing = isShowing,
                imgUrl = imgUrl,
                ctaUrl = ctaUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: BelvotraTokoBanner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_showing")
        nullableBooleanAdapter.toJson(writer, value_.isShowing)
        writer.name("img_url")
        nullableStringAdapter.toJson(writer, value_.imgUrl)
        writer.name("cta_url")
        nullableStringAdapter.toJson(writer, value_.ctaUrl)
        writer.endObject()
    }
}
