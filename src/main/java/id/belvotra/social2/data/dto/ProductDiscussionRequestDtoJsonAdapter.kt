/*
 * Converts ProductDiscussionRequestDto to and from a JSON object with the keys "images" and
 * "text_content", using Moshi. Reading walks the object once and matches each key against a
 * prebuilt options table. It then hands the value to a delegate adapter that was taken from the
 * Moshi instance at construction. Unknown keys are skipped, and either field stays null when its
 * key is absent. Writing always emits both keys, in the same order, through the same delegates.
 */
package id.belvotra.social2.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

internal class ProductDiscussionRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDiscussionRequestDto>() {
    /**
     * The option indices follow this array order, so 0 is images and 1 is text_content; the
     * branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("images", "text_content"))

    private val imagesAdapter: JsonAdapter<List<ProductDiscussionRequestDto.Image>> =
        moshi.adapter<List<ProductDiscussionRequestDto.Image>>(
            Types.newParameterizedType(
                MutableList::class.java,
                ProductDiscussionRequestDto.Image::class.java
            ), emptySet<Annotation>(), "images"
        )

    private val textContentAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "textContent")

    override fun fromJson(reader: JsonReader): ProductDiscussionRequestDto? {
        var images: List<ProductDiscussionRequestDto.Image>? = null
        var textContent: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // There is no required-field check, so an object such as {} yields a DTO built with
            // both arguments null.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // A result of -1 means the key matched no option, and both the name and its
                    // value must be consumed so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> images = this.imagesAdapter.fromJson(reader)
                1 -> textContent = this.textContentAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The last value read wins if a key repeats.
        return ProductDiscussionRequestDto(images, textContent)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProductDiscussionRequestDto?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("images")
            this.imagesAdapter.toJson(
                writer,
                value_.images
            )
            writer.name("text_content")
            this.textContentAdapter.toJson(
                writer,
                value_.textContent
            )
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductDiscussionRequestDto)"
    }
}
