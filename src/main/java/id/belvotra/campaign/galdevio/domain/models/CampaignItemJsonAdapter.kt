/*
 * Converts CampaignItem to and from a JSON object with snake_case keys, handing each value to a
 * Moshi adapter fetched once in the constructor. fromJson gathers values into locals, and an int
 * bitmask records which defaulted parameters (action_url, page) appeared. After the object closes,
 * it checks the required fields and builds the item. It uses the plain constructor when both
 * defaulted keys were seen, or else a reflectively found constructor that takes the mask and fills
 * in defaults. toJson writes all seven keys in a fixed order.
 */
package id.belvotra.campaign.galdevio.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class CampaignItemJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignItem>() {
    /**
     * selectName returns the index into this list, so the when branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "banner_image_url", "action_url",
        "buttons", "content_body", "page")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Used for banner_image_url and action_url, the only keys here that accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bannerImageUrl")

    private val buttonsAdapter: JsonAdapter<List<Button>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Button::class.java), emptySet(),
            "buttons")

    private val contentBodyListAdapter: JsonAdapter<List<ContentBody>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ContentBody::class.java), emptySet(),
            "contentBody")

    /**
     * Caches the defaults-constructor lookup so it is not repeated on later reads; two threads
     * arriving first may both perform it.
     */
    @Volatile
    private var constructorRef: Constructor<CampaignItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CampaignItem)"

    @Suppress("NULLABILITY_ANNOTATION_MISMATCH")
    override fun fromJson(reader: JsonReader): CampaignItem {
        var `id`: String? = null
        var `name`: String? = null
        var `bannerImageUrl`: String? = null
        var `actionUrl`: String? = null
        var `buttons`: List<Button>? = null
        var `contentBody`: List<ContentBody>? = null
        var `page`: String? = null
        // Starts with all bits set; reading action_url clears bit 3 and reading page clears bit 6,
        // and any bit still set makes the defaults constructor use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in options; name and value are both skipped, so unknown keys
            // are ignored, while a repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null property fails here, naming both property and
                    // key, instead of reaching the missing-property check.
                    `id` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    `name` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                // No mask bit is cleared, so bannerImageUrl is passed as read and stays null when
                // absent.
                2 -> `bannerImageUrl` = nullableStringAdapter.fromJson(reader)
                3 -> {
                    `actionUrl` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    `buttons` = buttonsAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("buttons", "buttons", reader)
                }
                5 -> {
                    `contentBody` = contentBodyListAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("contentBody", "content_body", reader)
                }
                6 -> {
                    `page` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page",
                        "page", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffb7 is -1 with bits 3 and 6 cleared, meaning both action_url and page were
        // present, which also guarantees page is non-null for the cast. An object without page
        // leaves 0xfffffff7, so the else branch runs.
        if (mask0 == 0xffffffb7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CampaignItem(
                `id` = `id` ?: throw Util.missingProperty("id", "id", reader),
                `name` = `name` ?: throw Util.missingProperty("name", "name", reader),
                `bannerImageUrl` = `bannerImageUrl`,
                `actionUrl` = `actionUrl`,
                `buttons` = `buttons` ?: throw Util.missingProperty("buttons", "buttons", reader),
                `contentBody` = `contentBody` ?: throw
                        Util.missingProperty("contentBody", "content_body", reader),
                `page` = `page` as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            val localConstructor: Constructor<CampaignItem> = this.constructorRef ?:
            CampaignItem::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, List::class.java,
                List::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order, then the mask and a null marker;
            // page may be null here because its set bit makes it default.
            return localConstructor.newInstance(
                `id` ?: throw Util.missingProperty("id", "id", reader),
                `name` ?: throw Util.missingProperty("name", "name", reader),
                `bannerImageUrl`,
                `actionUrl`,
                `buttons` ?: throw Util.missingProperty("buttons", "buttons", reader),
                `contentBody` ?: throw Util.missingProperty("contentBody", "content_body",
                    reader),
                `page`,
                mask0,
                null
            )
        }
    }

    /**
     * A null CampaignItem is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CampaignItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.`id`)
        writer.name("name")
        stringAdapter.toJson(writer, value_.`name`)
        writer.name("banner_image_url")
        nullableStringAdapter.toJson(writer, value_.`bannerImageUrl`)
        writer.name("action_url")
        nullableStringAdapter.toJson(writer, value_.`actionUrl`)
        writer.name("buttons")
        buttonsAdapter.toJson(writer, value_.`buttons`)
        writer.name("content_body")
        contentBodyListAdapter.toJson(writer, value_.`contentBody`)
        writer.name("page")
        stringAdapter.toJson(writer, value_.`page`)
        writer.endObject()
    }
}
