/*
 * Converts ProductReviewRequestDto to and from JSON objects keyed images and text_content. Reading
 * walks the object once, hands each known key to a per-field adapter obtained from the supplied
 * Moshi, and skips any other key, while a bitmask records which fields appeared. When both fields
 * appeared, the plain constructor is used. Otherwise a Kotlin default-arguments constructor is
 * looked up once by reflection, cached, and given the mask. Writing emits both keys in a fixed
 * order.
 */
package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductReviewRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductReviewRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("images", "text_content")

    /**
     * The parameterized List<Image> type lets Moshi resolve the element adapter for Image objects;
     * a raw List class would lose the element type.
     */
    private val imagesAdapter: JsonAdapter<List<ProductReviewRequestDto.Image>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ProductReviewRequestDto.Image::class.java),
        emptySet(), "images"
    )

    private val textContentAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "textContent"
    )

    @Volatile
    private var constructorRef:
            Constructor<ProductReviewRequestDto>? = null

    override fun fromJson(reader: JsonReader): ProductReviewRequestDto {
        var images: List<ProductReviewRequestDto.Image>? = null
        var textContent: String? = null
        // Every bit starts set, and reading a field clears its bit (images is bit 0, text_content
        // is bit 1), so a bit still set tells the defaults constructor to use that parameter's
        // default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    images = imagesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    textContent = textContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: with only text_content present the mask is 0xfffffffd, which fails this test
        // and takes the reflective path, leaving images at its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ProductReviewRequestDto(
                images,
                textContent
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor marker, use the cached value
            // afterwards
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            ProductReviewRequestDto::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                images,
                textContent,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductReviewRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)
        writer.name("text_content")
        textContentAdapter.toJson(writer, value_.textContent)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductReviewRequestDto)"
}
