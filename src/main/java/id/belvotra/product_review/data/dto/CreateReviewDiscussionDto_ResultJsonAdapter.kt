/*
 * Reads and writes CreateReviewDiscussionDto.Result as a JSON object with one "discussion" key,
 * and delegates the value to Moshi's ReviewDiscussionDto adapter. While parsing, each recognised
 * key clears its bit in a mask and every other key is skipped. When the key was present, the
 * result comes straight from the constructor. When it was absent, a reflective constructor
 * receives the mask so the default is used. Serialising rejects null and always emits the
 * "discussion" name.
 */
package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class CreateReviewDiscussionDto_ResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateReviewDiscussionDto.Result>() {
    private val options: JsonReader.Options = JsonReader.Options.of("discussion")

    private val discussionAdapter: JsonAdapter<ReviewDiscussionDto?> =
        moshi.adapter(ReviewDiscussionDto::class.java, emptySet(), "discussion")

    @Volatile
    private var constructorRef: Constructor<CreateReviewDiscussionDto.Result>? =
        null

    override fun toString(): String = "GeneratedJsonAdapter(CreateReviewDiscussionDto.Result)"

    override fun fromJson(reader: JsonReader): CreateReviewDiscussionDto.Result {
        var discussion: ReviewDiscussionDto? = null
        // Bit 0 stands for "discussion". If it is still set after the loop, the value must come
        // from its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    discussion = discussionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return CreateReviewDiscussionDto.Result(
                discussion = discussion
            )
        } else {
            // Missing fields: the synthetic constructor fills in their defaults from the mask.
            val localConstructor: Constructor<CreateReviewDiscussionDto.Result> =
                this.constructorRef ?:
                CreateReviewDiscussionDto.Result::class.java.getDeclaredConstructor(
                    ReviewDiscussionDto::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                discussion,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CreateReviewDiscussionDto.Result?) {
        // A null Result is refused with an exception rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discussion")
        discussionAdapter.toJson(writer, value.discussion)
        writer.endObject()
    }
}
