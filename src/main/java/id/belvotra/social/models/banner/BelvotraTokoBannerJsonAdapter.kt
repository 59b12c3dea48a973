package id.belvotra.social.models.banner

import com.google.firebase.firestore.remote.o_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import app.util2.n_2

class BelvotraTokoBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BelvotraTokoBanner>() {
    /**
     * Key order fixes the indices matched in fromJson: 0 is is_showing, 1 is img_url, 2 is
     * cta_url.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("is_showing", "img_url", "cta_url")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            o_2.c(moshi, Boolean::class.javaObjectType, "isShowing",
                    "moshi.adapter(Boolean::c\u2026 emptySet(), \"isShowing\")")

    /**
     * Shared by img_url and cta_url, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            o_2.c(moshi, String::class.java, "imgUrl",
                    "moshi.adapter(String::cl\u2026    emptySet(), \"imgUrl\")")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BelvotraTokoBanner").append(')')
    }

    override fun fromJson(reader: JsonReader): BelvotraTokoBanner {
        // Fields start null, so keys absent from the JSON stay null instead of failing.
        var isShowing: Boolean? = null
        var imgUrl: String? = null
        var ctaUrl: String? = null
        reader.b()
        // A repeated key overwrites the value read earlier.
        while (reader.v()) {
            when (reader.N0(options)) {
                -1 -> {
                    // Unknown key: skip its name and value
                    reader.P0()
                    reader.Q0()
                }
                0 -> isShowing = nullableBooleanAdapter.fromJson(reader)
                1 -> imgUrl = nullableStringAdapter.fromJson(reader)
                2 -> ctaUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.j()
        return BelvotraTokoBanner(
                isShowing = isShowing,
                imgUrl = imgUrl,
                ctaUrl = ctaUrl
        )
    }

    override fun toJson(writer: n_2, value_: BelvotraTokoBanner?) {
        if (value_ == null) {
            // Null values are rejected here; callers that need null output use the nullSafe
            // wrapper the message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.C("is_showing")
        nullableBooleanAdapter.toJson(writer, value_.isShowing)
        writer.C("img_url")
        nullableStringAdapter.toJson(writer, value_.imgUrl)
        writer.C("cta_url")
        nullableStringAdapter.toJson(writer, value_.ctaUrl)
        writer.n()
    }
}
