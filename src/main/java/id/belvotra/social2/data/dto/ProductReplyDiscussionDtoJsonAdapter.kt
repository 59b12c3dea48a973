/*
 * Converts ProductReplyDiscussionDto to and from JSON with one required key, "result", and
 * delegates its contents to the Result adapter obtained from Moshi. Reading skips unknown keys. It
 * throws when "result" is JSON null or missing, so no default-argument path is needed. Writing
 * emits the single key.
 */
package id.belvotra.social2.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ProductReplyDiscussionDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductReplyDiscussionDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("result"))

    private val resultAdapter: JsonAdapter<ProductReplyDiscussionDto.Result> =
        moshi.adapter<ProductReplyDiscussionDto.Result>(
            ProductReplyDiscussionDto.Result::class.java, emptySet<Annotation>(), "result"
        )

    override fun fromJson(reader: JsonReader): ProductReplyDiscussionDto? {
        // This value stays null until a "result" key is read, and the check after endObject turns
        // a still-null value into a missing-property error.
        var result: ProductReplyDiscussionDto.Result? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The null check here separates an explicit JSON null from an absent key, and each
                // case raises a different error.
                0 -> result = this.resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "result", "result", reader
                )
            }
        }
        reader.endObject()
        return if (result != null) {
            ProductReplyDiscussionDto(result)
        } else {
            throw Util.missingProperty("result", "result", reader)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProductReplyDiscussionDto?
    ) {
        // Writing a null DTO needs a nullSafe() wrapper, because this adapter rejects it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("result")
            this.resultAdapter.toJson(
                writer,
                value_.result
            )
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductReplyDiscussionDto)"
    }
}
