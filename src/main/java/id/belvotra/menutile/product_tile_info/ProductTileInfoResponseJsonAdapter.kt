/*
 * Converts ProductTileInfoResponse to and from a JSON object with snake_case keys. fromJson
 * matches each key against options and reads its value into a nullable local, then builds the
 * response, so a required key can fail in two places: a JSON null while reading, or a missing key
 * at the end. toJson writes all six keys in a fixed order.
 */
package id.belvotra.menutile.product_tile_info

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ProductTileInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductTileInfoResponse>() {
    /**
     * selectName returns a name's position in this list, so the branches 0 to 5 in fromJson depend
     * on this order staying the same.
     */
    val options: JsonReader.Options = JsonReader.Options.of("img_url", "title",
            "body", "cta_label", "cta_type", "cta_link")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imgUrl")

    /**
     * This adapter is used only for cta_link, the one key whose JSON null is stored instead of
     * rejected.
     */
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ctaLink")

    public override fun fromJson(reader: JsonReader): ProductTileInfoResponse {
        // Each local starts as null, so a required field that is still null after the loop means
        // its key never appeared.
        var imgUrl: String? = null
        var title: String? = null
        var body: String? = null
        var ctaLabel: String? = null
        var ctaType: String? = null
        var ctaLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key given as JSON null throws here. If a key repeats, the later value
                // overwrites the earlier one.
                0 -> imgUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imgUrl", "img_url", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                3 -> ctaLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaLabel", "cta_label", reader
                )
                4 -> ctaType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaType", "cta_type", reader
                )
                // ctaLink ends up null both when the key is absent and when its value is JSON
                // null.
                5 -> ctaLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its value are skipped, so extra keys such as
                    // {"x":1} before or after the known ones do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any absent required key throws missingProperty. An absent cta_link simply leaves ctaLink
        // null.
        return ProductTileInfoResponse(
                imgUrl = imgUrl ?: throw Util.missingProperty("imgUrl", "img_url", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                ctaLabel = ctaLabel ?: throw Util.missingProperty("ctaLabel", "cta_label", reader),
                ctaType = ctaType ?: throw Util.missingProperty("ctaType", "cta_type", reader),
                ctaLink = ctaLink
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ProductTileInfoResponse?) {
        if (value_ == null) {
            // A null value is rejected here; nullable values must go through nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("img_url")
        stringAdapter.toJson(writer, value_.imgUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("cta_label")
        stringAdapter.toJson(writer, value_.ctaLabel)
        writer.name("cta_type")
        stringAdapter.toJson(writer, value_.ctaType)
        writer.name("cta_link")
        nullableStringAdapter.toJson(writer, value_.ctaLink)
        writer.endObject()
    }

    public override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("ProductTileInfoResponse").append(')') }
}
