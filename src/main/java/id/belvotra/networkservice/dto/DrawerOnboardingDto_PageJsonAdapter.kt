/*
 * Reads and writes one onboarding page as a JSON object with image, order, subtitle and title.
 * fromJson stores each known key in a nullable local and rejects a JSON null as it reads it. After
 * the object closes, it rejects any key that never appeared, so all four are required. toJson
 * writes the four keys through a shared String adapter and an Int adapter.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused", "DeprecatedCall", "ConvertSecondaryConstructorToPrimary", "NON_PUBLIC_PRIMARY_CONSTRUCTOR_OF_INLINE_CLASS")
public class DrawerOnboardingDto_PageJsonAdapter constructor(moshi: Moshi) :
        JsonAdapter<DrawerOnboardingDto.Page>() {
    /**
     * selectName returns these positions, 0 for image through 3 for title, and the when branches
     * rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "order", "subtitle", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "image")

    /**
     * order is only carried as a field; this adapter does not sort pages by it or validate its
     * range.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "order")

    @OptIn(ExperimentalStdlibApi::class)
    override public fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DrawerOnboardingDto.Page").append(')')
    }

    override public fun fromJson(reader: JsonReader): DrawerOnboardingDto.Page {
        var image: String? = null
        var order: Int? = null
        var subtitle: String? = null
        var title: String? = null
        // beginObject requires the reader to be at an object start, so a page given as another
        // JSON type fails before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> image = stringAdapter.fromJson(reader) ?: throw unexpectedNull("image", "image",
                        reader)
                1 -> order = intAdapter.fromJson(reader) ?: throw unexpectedNull("order", "order", reader)
                2 -> subtitle = stringAdapter.fromJson(reader) ?: throw unexpectedNull("subtitle",
                        "subtitle", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
                        reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // Example: {"image":"a","order":2,"title":"b"} reaches here with subtitle still null, so
        // missingProperty throws for subtitle after image and order have passed.
        return DrawerOnboardingDto.Page(
            image = image ?: throw missingProperty("image", "image", reader),
            order = order ?: throw missingProperty("order", "order", reader),
            subtitle = subtitle ?: throw missingProperty("subtitle", "subtitle", reader),
            title = title ?: throw missingProperty("title", "title", reader)
        )
    }

    override public fun toJson(writer: JsonWriter, value_: DrawerOnboardingDto.Page?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order is fixed as image, order, subtitle, title, independent of the order the
        // keys were read in.
        writer.beginObject()
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("order")
        intAdapter.toJson(writer, value_.order)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
