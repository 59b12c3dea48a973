/*
 * Moshi adapter that maps AchievementShareResultDto to and from a JSON object whose only known key
 * is result, handing the nested value to the Result adapter. fromJson skips any other keys and
 * uses a one-bit mask to track whether result appeared. If it did, the plain constructor runs;
 * otherwise a cached reflected constructor is called with the mask, so result takes its null
 * default.
 */
package id.belvotra.achievement_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AchievementShareResultDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<AchievementShareResultDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val resultAdapter: JsonAdapter<AchievementShareResultDto.Result?> =
      moshi.adapter(AchievementShareResultDto.Result::class.java, emptySet(), "result")

  @Volatile
  private var constructorRef: Constructor<AchievementShareResultDto>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AchievementShareResultDto").append(')')
  }

  override fun fromJson(reader: JsonReader): AchievementShareResultDto {
    var result: AchievementShareResultDto.Result? = null
    // Bit 0 stays set until the result key is read; a JSON null for result still clears it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = resultAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, input {} leaves mask0 at -1, which fails this test and reaches the reflected
    // constructor.
    if (mask0 == 0xfffffffe.toInt()) {
      return AchievementShareResultDto(
        result = result
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        localConstructor = AchievementShareResultDto::class.java.getDeclaredConstructor(AchievementShareResultDto.Result::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
      }
      return localConstructor.newInstance(
          result,
          mask0,
          null
      )
    }
  }

  /**
   * Calls name for result every time and leaves a null value to resultAdapter and the writer.
   */
  override fun toJson(writer: JsonWriter, value_: AchievementShareResultDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
