/*
 * Reads and writes OnboardingScreenDto as a JSON object with five string keys. fromJson matches
 * each key against a prebuilt options table and records in a bit mask which properties arrived. It
 * then calls either the primary constructor or a reflected, defaults-aware constructor that fills
 * in the absent properties. Unknown keys are skipped when reading, and toJson writes all five keys
 * in a fixed order.
 */
package id.belvotra.loginregister.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OnboardingScreenDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnboardingScreenDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "background_url", "description", "footer_left_text", "icon_url", "title")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "backgroundUrl")

  /**
   * The reflected constructor is looked up for the first object that lacks some key and is then
   * reused. Volatile publishes it across threads, and a race at worst repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OnboardingScreenDto>? = null

  override fun fromJson(reader: JsonReader): OnboardingScreenDto {
    reader.beginObject()
    var bgUrl: String? = null
    var desc: String? = null
    var footer: String? = null
    var icon: String? = null
    var title: String? = null
    // Every bit starts set, and reading a key clears its bit, so the bits still set mark
    // properties left to their default. A JSON null still clears the bit.
    var mask = -1 shl 0

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { bgUrl = stringAdapter.fromJson(reader); mask = mask and (1 shl 0).inv() }
        1 -> { desc = stringAdapter.fromJson(reader); mask = mask and (1 shl 1).inv() }
        2 -> { footer = stringAdapter.fromJson(reader); mask = mask and (1 shl 2).inv() }
        3 -> { icon = stringAdapter.fromJson(reader); mask = mask and (1 shl 3).inv() }
        4 -> { title = stringAdapter.fromJson(reader); mask = mask and (1 shl 4).inv() }
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()

    // All five properties were present
    if (mask == -32) {
      return OnboardingScreenDto(bgUrl, desc, footer, icon, title)
    }
    // Example: if only icon_url and title are present, bits 3 and 4 are cleared and the mask is
    // -25, so the constructor defaults the first three parameters.
    val ctor = constructorRef ?: (OnboardingScreenDto::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it })
    return ctor.newInstance(bgUrl, desc, footer, icon, title, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: OnboardingScreenDto?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("background_url")
    stringAdapter.toJson(writer, value.backgroundUrl)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("footer_left_text")
    stringAdapter.toJson(writer, value.footerLeftText)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value.iconUrl)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OnboardingScreenDto)"
}
