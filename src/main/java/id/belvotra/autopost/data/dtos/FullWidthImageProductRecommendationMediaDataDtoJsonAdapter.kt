/*
 * Reads and writes FullWidthImageProductRecommendationMediaDataDto as a JSON object with one
 * optional "image" string. fromJson records in a bitmask whether the key appeared. It then builds
 * the DTO directly or through Kotlin's default-argument constructor. toJson writes the field back
 * under the same name.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FullWidthImageProductRecommendationMediaDataDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FullWidthImageProductRecommendationMediaDataDto>() {
  /**
   * selectName returns the index of a matched name in this list, so index 0 must stay paired with
   * the image branch and mask bit 0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  @Volatile
  private var constructorRef: Constructor<FullWidthImageProductRecommendationMediaDataDto>? = null

  override fun fromJson(reader: JsonReader): FullWidthImageProductRecommendationMediaDataDto {
        var image: String? = null
        // Every bit starts set, meaning absent, so use the default. Reading image clears bit 0, so
        // a present key, even one holding a JSON null, gives 0xfffffffe.
        var mask0 = -1
          reader.beginObject()
        while (reader.hasNext()) {
              when (reader.selectName(options)) {
          0 -> {
            // image
            image = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skipping the value as well as the name leaves the reader on the next name.
            reader.skipValue()
          }
        }
      }
          reader.endObject()
          return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set
            FullWidthImageProductRecommendationMediaDataDto(
                image = image
          )
        } else {
            // Absent parameters take their defaults through the synthetic constructor
        val localConstructor: Constructor<FullWidthImageProductRecommendationMediaDataDto> =
            this.constructorRef ?:
            FullWidthImageProductRecommendationMediaDataDto::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // With image missing the mask stays -1, so bit 0 is set and the constructor supplies
        // image's default of null.
        localConstructor.newInstance(
            image,
            mask0,
            null
        )
      }
  }

  override fun toJson(writer: JsonWriter, value: FullWidthImageProductRecommendationMediaDataDto?) {
    if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
        writer.beginObject()
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
        writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("FullWidthImageProductRecommendationMediaDataDto").append(')')
    }
}
