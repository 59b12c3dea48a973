/*
 * Reads and writes RewardAchieved as a JSON object with the keys type, value and display, sharing
 * one String adapter for both text fields. fromJson clears one mask bit per key found, rejects
 * explicit nulls and skips unknown keys. When any key was missing, it calls the constructor that
 * takes the mask, so those fields keep their declared defaults.
 */
package id.belvotra.xmission.data.dto.finished

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RewardAchievedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RewardAchieved>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value", "display")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "value")

  @Volatile
  private var cachedConstructor: Constructor<RewardAchieved>? = null

  override fun fromJson(reader: JsonReader): RewardAchieved {
    // Starts at 0 rather than null because the reflective constructor takes a primitive int, which
    // cannot be given null.
    var value_: Int? = 0
    var type: String? = null
    var display: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display",
              "display", reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0, 1 and 2 stand for type, value and display, and 7.inv() means all three were read. If
    // only type and display came, mask0 is -1 and not 1 and not 4, which is -6, so bit 1 stays set
    // and value takes its default of 0.
    return if (mask0 == 7.inv()) {
      RewardAchieved(
        type = type as String,
        value = value_ as Int,
        display = display as String
      )
    } else {
      // The parameter list mirrors the three fields plus the mask int and the marker, so it must
      // change whenever the data class's fields change.
      val localConstructor: Constructor<RewardAchieved> = this.cachedConstructor ?:
          RewardAchieved::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      localConstructor.newInstance(
          type,
          value_,
          display,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RewardAchieved?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.name("display")
    stringAdapter.toJson(writer, value_.display)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RewardAchieved").append(')') }
}
