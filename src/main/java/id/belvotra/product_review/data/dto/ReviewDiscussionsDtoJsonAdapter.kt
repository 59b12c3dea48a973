/*
 * Converts ReviewDiscussionsDto to and from JSON with Moshi. fromJson hands the "result" value to
 * the adapter for the nested Result type and skips every other key. toJson always writes the
 * "result" name and delegates its value to that same adapter. A bitmask records whether the field
 * was present, so construction can fall back to the Kotlin default when it is missing.
 */
package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class ReviewDiscussionsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReviewDiscussionsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val resultAdapter: JsonAdapter<ReviewDiscussionsDto.Result?> =
      moshi.adapter(ReviewDiscussionsDto.Result::class.java, emptySet(), "result")

  @Volatile
  private var cachedConstructor: Constructor<ReviewDiscussionsDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ReviewDiscussionsDto)"

  override fun fromJson(reader: JsonReader): ReviewDiscussionsDto {
    var result: ReviewDiscussionsDto.Result? = null
    // Bit 0 set means "result" has not been read yet; -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = resultAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"result":null} clears bit 0, giving -2, so the plain constructor runs. {} leaves
    // -1 and takes the default-argument path below.
    if (mask0 == 0xfffffffe.toInt()) {
      return ReviewDiscussionsDto(
          result = result
      )
    }
    val localConstructor = cachedConstructor
    // The reflected constructor takes the mask as an extra argument and applies the declared
    // default null for each bit still set; it is looked up once and cached.
    val constructorToUse = localConstructor
        ?: ReviewDiscussionsDto::class.java.getDeclaredConstructor(ReviewDiscussionsDto.Result::class.java, Int::class.javaPrimitiveType, Util.`DEFAULT_CONSTRUCTOR_MARKER`).also { cachedConstructor = it }
    return constructorToUse.newInstance(
        result,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value: ReviewDiscussionsDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value.result)
    writer.endObject()
  }
}
