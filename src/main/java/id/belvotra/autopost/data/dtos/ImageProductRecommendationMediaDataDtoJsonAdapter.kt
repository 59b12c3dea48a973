/*
 * Reads and writes ImageProductRecommendationMediaDataDto as a JSON object with two optional
 * strings. fromJson tracks which keys appeared, with one bit each in a mask. It uses the plain
 * constructor when both appeared, and otherwise Kotlin's default-argument constructor. toJson
 * always writes both names in declaration order.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageProductRecommendationMediaDataDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageProductRecommendationMediaDataDto>() {
  /**
   * The order here sets the selectName indices 0 and 1, which the when branches and mask bits 0
   * and 1 depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shareable_image",
      "highlight_image")

  /**
   * One adapter reads and writes both fields, even though it was requested under the name
   * shareableImage.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shareableImage")

  @Volatile
  private var constructorRef: Constructor<ImageProductRecommendationMediaDataDto>? = null

  override fun fromJson(reader: JsonReader): ImageProductRecommendationMediaDataDto {
        var shareableImage: String? = null
        var highlightImage: String? = null
        var mask0 = -1
          reader.beginObject()
        while (reader.hasNext()) {
              when (reader.selectName(options)) {
          0 -> {
            // shareableImage
            shareableImage = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
            // highlightImage
            highlightImage = nullableStringAdapter.fromJson(reader)
            // A repeated key overwrites the earlier value; its bit is already clear, so the mask
            // does not change.
            mask0 = mask0 and 0xfffffffd.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
          reader.endObject()
          // Both bits clear gives 0xfffffffc. For example, only highlight_image present leaves
          // 0xfffffffd, so bit 0 is still set and shareableImage takes its default.
          return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set
            ImageProductRecommendationMediaDataDto(
                shareableImage = shareableImage,
                highlightImage = highlightImage
          )
        } else {
            // Absent parameters take their defaults through the synthetic constructor
        val localConstructor: Constructor<ImageProductRecommendationMediaDataDto> =
            this.constructorRef ?:
            ImageProductRecommendationMediaDataDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        localConstructor.newInstance(
            shareableImage,
            highlightImage,
            mask0,
            null
        )
      }
  }

  override fun toJson(writer: JsonWriter, value: ImageProductRecommendationMediaDataDto?) {
    if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
        // Whether null fields appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
    writer.name("shareable_image")
    nullableStringAdapter.toJson(writer, value.shareableImage)
    writer.name("highlight_image")
    nullableStringAdapter.toJson(writer, value.highlightImage)
        writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ImageProductRecommendationMediaDataDto").append(')')
    }
}
