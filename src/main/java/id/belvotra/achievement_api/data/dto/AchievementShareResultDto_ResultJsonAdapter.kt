/*
 * Converts AchievementShareResultDto.Result to and from a JSON object with one known key, content,
 * whose value goes through the Content adapter from the same Moshi instance. Reading ignores
 * unknown keys and records in bit 0 of mask0 whether content was present. When content is present,
 * the constructor is called directly. When it is absent, a reflected constructor that takes the
 * mask lets content default to null.
 */
package id.belvotra.achievement_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AchievementShareResultDto_ResultJsonAdapter(moshi: Moshi) : JsonAdapter<AchievementShareResultDto.Result>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val contentAdapter: JsonAdapter<AchievementShareResultDto.Result.Content?> =
      moshi.adapter(AchievementShareResultDto.Result.Content::class.java, emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<AchievementShareResultDto.Result>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("AchievementShareResultDto.Result").append(')')
  }

  override fun fromJson(reader: JsonReader): AchievementShareResultDto.Result {
    var content: AchievementShareResultDto.Result.Content? = null
    // Starting at -1 marks content as absent; selecting index 0 clears bit 0 whatever value was
    // read, null included.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = contentAdapter.fromJson(reader)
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
    // 0xfffffffe is -1 with bit 0 cleared, so this holds exactly when content appeared at least
    // once.
    if (mask0 == 0xfffffffe.toInt()) {
      return AchievementShareResultDto.Result(
        content = content
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      // The parameter types Content, Int and the marker must match Kotlin's default-argument
      // constructor; the result is kept in constructorRef for later reads.
      if (localConstructor == null) {
        localConstructor = AchievementShareResultDto.Result::class.java.getDeclaredConstructor(AchievementShareResultDto.Result.Content::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
      }
      return localConstructor.newInstance(
          content,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AchievementShareResultDto.Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
