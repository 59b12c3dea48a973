/*
 * Reads and writes MediaDto.Data as a JSON object with eleven snake_case keys, using Moshi. Three
 * shared delegate adapters, one each for nullable String, Double and Boolean, decode and encode
 * every field value. The class keeps no per-call state, so one instance can be reused. fromJson
 * collects values into locals and passes all eleven, in key order, to the MediaDto.Data
 * constructor. toJson writes the same keys in the same order, so the key names stay stable on a
 * round trip.
 */
package id.belvotra.social_api.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

@Suppress("unused")
class MediaDto_DataJsonAdapter(moshi: Moshi) : JsonAdapter<MediaDto.Data>() {

    /**
     * The key order here fixes the indices that selectName returns in fromJson: index 4 is price
     * and index 10 is url. Inserting or reordering a key means renumbering the when branches to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "image", "shareable_image", "background_text_image", "highlight_image",
        "price", "discount_price", "name", "is_promotion", "discount_percentage",
        "sku", "url"
    )

    /**
     * This one String adapter serves all seven string fields; the field name passed is only the
     * label Moshi reports if the lookup fails.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "image"
    )

    /**
     * The boxed Double type gets Moshi's null-tolerant adapter, so a JSON null price decodes to
     * null instead of failing. The same adapter also serves discount_price and
     * discount_percentage.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "price"
    )

    /**
     * As with the Double adapter, the boxed type lets a JSON null for is_promotion decode to null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isPromotion"
    )

    /**
     * Absent keys leave their local at null, so an empty object {} produces a Data with all eleven
     * arguments null. If a key is repeated, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): MediaDto.Data {
        var image: String? = null
        var shareableImage: String? = null
        var backgroundTextImage: String? = null
        var highlightImage: String? = null
        var price: Double? = null
        var discountPrice: Double? = null
        var name: String? = null
        var isPromotion: Boolean? = null
        var discountPercentage: Double? = null
        var sku: String? = null
        var url: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    // image
                    image = stringAdapter.fromJson(reader)
                }
                1 -> {
                    // shareable_image
                    shareableImage = stringAdapter.fromJson(reader)
                }
                2 -> {
                    // background_text_image
                    backgroundTextImage = stringAdapter.fromJson(reader)
                }
                3 -> {
                    // highlight_image
                    highlightImage = stringAdapter.fromJson(reader)
                }
                4 -> {
                    // price
                    price = doubleAdapter.fromJson(reader)
                }
                5 -> {
                    // discount_price
                    discountPrice = doubleAdapter.fromJson(reader)
                }
                6 -> {
                    // name
                    name = stringAdapter.fromJson(reader)
                }
                7 -> {
                    // is_promotion
                    isPromotion = booleanAdapter.fromJson(reader)
                }
                8 -> {
                    // discount_percentage
                    discountPercentage = doubleAdapter.fromJson(reader)
                }
                9 -> {
                    // sku
                    sku = stringAdapter.fromJson(reader)
                }
                10 -> {
                    // url
                    url = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown key is consumed, name and then value, so extra fields are ignored
                    // and the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return MediaDto.Data(
            image, shareableImage, backgroundTextImage, highlightImage,
            price, discountPrice, name, isPromotion, discountPercentage, sku, url
        )
    }

    /**
     * Every field is written even when null; whether a null pair appears in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: MediaDto.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("shareable_image")
        stringAdapter.toJson(writer, value.shareableImage)
        writer.name("background_text_image")
        stringAdapter.toJson(writer, value.backgroundTextImage)
        writer.name("highlight_image")
        stringAdapter.toJson(writer, value.highlightImage)
        writer.name("price")
        doubleAdapter.toJson(writer, value.price)
        writer.name("discount_price")
        doubleAdapter.toJson(writer, value.discountPrice)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("is_promotion")
        booleanAdapter.toJson(writer, value.isPromotion)
        writer.name("discount_percentage")
        doubleAdapter.toJson(writer, value.discountPercentage)
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MediaDto.Data)"
}
