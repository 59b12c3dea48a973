/*
 * Converts CreateReviewDiscussionDto to and from JSON through its single "result" key, and hands
 * the nested object to the Result adapter obtained from Moshi. fromJson walks the object's keys
 * and records in a bitmask which of them appeared. It then builds the instance with the plain
 * constructor, or, when "result" was absent, with a cached reflective constructor that applies the
 * Kotlin default. toJson writes the same key back through the same nested adapter.
 */
package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class CreateReviewDiscussionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateReviewDiscussionDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val resultAdapter: JsonAdapter<CreateReviewDiscussionDto.Result?> =
        moshi.adapter(CreateReviewDiscussionDto.Result::class.java, emptySet(), "result")

    @Volatile
    private var constructorRef: Constructor<CreateReviewDiscussionDto>? =
        null

    override fun toString(): String = "GeneratedJsonAdapter(CreateReviewDiscussionDto)"

    override fun fromJson(reader: JsonReader): CreateReviewDiscussionDto {
        var result: CreateReviewDiscussionDto.Result? = null
        // Starts with every bit set. Reading "result" clears bit 0, so a present key, even one
        // holding JSON null, leaves 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result = resultAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown keys are discarded together with their values. A repeated "result"
                    // key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return CreateReviewDiscussionDto(
                result = result
            )
        } else {
            // Missing fields: the synthetic constructor fills in their defaults from the mask.
            val localConstructor: Constructor<CreateReviewDiscussionDto> = this.constructorRef
                ?: CreateReviewDiscussionDto::class.java.getDeclaredConstructor(
                    CreateReviewDiscussionDto.Result::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the constructor which parameters take their defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                result,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CreateReviewDiscussionDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
