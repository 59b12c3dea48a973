/*
 * Converts CourseItemDto.ButtonFinishedDto to and from JSON, where all three keys are optional and
 * may be null. Because action has a Kotlin default, fromJson records in a bit mask whether it was
 * read. It then chooses between the plain constructor and a reflective call to the
 * default-arguments constructor. The latter is cached in a volatile field for later calls.
 */
package id.belvotra.studyroomapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CourseItemDto_ButtonFinishedDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CourseItemDto.ButtonFinishedDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("text", "action", "deeplink")

  /**
   * Nullable String adapter, so a JSON null yields null for any of the three fields instead of an
   * error.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<CourseItemDto.ButtonFinishedDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CourseItemDto.ButtonFinishedDto)"

  override fun fromJson(reader: JsonReader): CourseItemDto.ButtonFinishedDto? {
    var text: String? = null
    var action: String? = ""
    var deeplink: String? = null
    // All bits start set, meaning every defaulted parameter uses its default. Bit 1 (value 2)
    // belongs to action, the second constructor parameter.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> text = stringAdapter.fromJson(reader)

        1 -> {
          action = stringAdapter.fromJson(reader)
          // action was present, so its default value is not used
          mask0 = mask0 and 2.inv()
        }

        2 -> deeplink = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()

    // For example, {"text":"Done","action":null} clears bit 1, giving -1 and ~2 = -3, so the
    // primary constructor runs with action null. {"text":"Done"} leaves the mask at -1, so the
    // default constructor supplies "" for action.
    val localConstructor: Constructor<CourseItemDto.ButtonFinishedDto>? =
        when (mask0) {
        // Every defaulted property was read: call the primary constructor
        -3 -> {
          return CourseItemDto.ButtonFinishedDto(
              text, action, deeplink
          )
        }

        // Otherwise use the cached default-arguments constructor
        else -> {
          var localConstructor = constructorRef
          if (localConstructor == null) {
            // The synthetic constructor takes the three strings, the mask as an int and a marker
            // argument. The lookup runs once and is stored, and @Volatile makes the stored
            // reference visible to other threads.
            localConstructor = CourseItemDto.ButtonFinishedDto::class.java.getDeclaredConstructor(
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
            localConstructor
          } else {
            localConstructor
          }
        }
      }
    // The mask tells the constructor which parameters take their defaults, and the trailing null
    // fills the marker parameter.
    return localConstructor!!.newInstance(
        text,
        action,
        deeplink,
        mask0,
        null,
    )
  }

  override fun toJson(writer: JsonWriter, value: CourseItemDto.ButtonFinishedDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("text")
    // Null fields are passed to the string adapter, which handles writing the JSON null.
    stringAdapter.toJson(writer, value.text)
    writer.name("action")
    stringAdapter.toJson(writer, value.action)
    writer.name("deeplink")
    stringAdapter.toJson(writer, value.deeplink)
    writer.endObject()
  }
}
