/*
 * Converts ReviewDiscussionsDto.Result to and from JSON, mapping the JSON key "discussion" onto
 * the discussions property. The list goes through an adapter for List<ReviewDiscussionDto>
 * obtained from Moshi, and unknown keys are skipped while reading. Presence tracking mirrors the
 * outer adapter: bit 0 of the mask marks the list as missing.
 */
package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class ReviewDiscussionsDto_ResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReviewDiscussionsDto.Result>() {
  /**
   * Only "discussion" (singular) is matched, so selectName returns 0 for it and -1 for anything
   * else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("discussion")

  /**
   * The parameterized type lets Moshi pick an element adapter for ReviewDiscussionDto;
   * "discussions" is passed as the property name.
   */
  private val nullableListOfReviewDiscussionDtoAdapter:
      JsonAdapter<List<ReviewDiscussionDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReviewDiscussionDto::class.java),
      emptySet(), "discussions")

  @Volatile
  private var cachedConstructor: Constructor<ReviewDiscussionsDto.Result>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ReviewDiscussionsDto.Result)"

  override fun fromJson(reader: JsonReader): ReviewDiscussionsDto.Result {
    var discussions: List<ReviewDiscussionDto>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          discussions = nullableListOfReviewDiscussionDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A present key, even with a null value, clears bit 0 and leads here. An absent key keeps -1
    // and uses the cached reflected constructor.
    if (mask0 == 0xfffffffe.toInt()) {
      return ReviewDiscussionsDto.Result(
          discussions = discussions
      )
    }
    val localConstructor = cachedConstructor
    val constructorToUse = localConstructor
        ?: ReviewDiscussionsDto.Result::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.`DEFAULT_CONSTRUCTOR_MARKER`).also {
        // Concurrent first calls may each look up the constructor; the field is volatile, so a
        // stored one is visible to other threads.
        cachedConstructor = it
      }
    return constructorToUse.newInstance(
        discussions,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value: ReviewDiscussionsDto.Result?) {
    // A null Result cannot be written directly; callers must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("discussion")
    nullableListOfReviewDiscussionDtoAdapter.toJson(writer, value.discussions)
    writer.endObject()
  }
}
