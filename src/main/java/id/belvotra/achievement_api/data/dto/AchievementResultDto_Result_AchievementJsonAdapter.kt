/*
 * Converts JSON objects with the keys active, end_period, id, start_period and title to and from
 * AchievementResultDto.Result.Achievement through Moshi. Reading clears one bit of a presence mask
 * for each recognized key and skips all other keys. The mask then picks either the plain
 * constructor or a reflected one that receives the mask, so that properties whose keys were absent
 * take their defaults. Writing emits all five properties in a fixed order.
 */
package id.belvotra.achievement_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AchievementResultDto_Result_AchievementJsonAdapter(moshi: Moshi) : JsonAdapter<AchievementResultDto.Result.Achievement>() {
  /**
   * Index order must match the when branches in fromJson: 0 is active, up through 4 for title.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "end_period", "id", "start_period", "title")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "active")

  /**
   * One String adapter serves all four string properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "endPeriod")

  /**
   * Looked up on the first read that lacks a key, then reused by later reads.
   */
  @Volatile
  private var constructorRef: Constructor<AchievementResultDto.Result.Achievement>? = null

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("AchievementResultDto.Result.Achievement").append(')')
  }

  override fun fromJson(reader: JsonReader): AchievementResultDto.Result.Achievement {
    var active: Boolean? = null
    var endPeriod: String? = null
    var id: String? = null
    var startPeriod: String? = null
    var title: String? = null
    // Bits 0 to 4 stand for active, endPeriod, id, startPeriod and title. A bit is cleared when
    // its key is read, even if the JSON value is null, so an explicit null replaces any default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          active = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          endPeriod = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          startPeriod = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is equal only when all five low bits are cleared, which means every key appeared. For
    // example, reading only id and title gives 0xffffffeb, so the else branch runs with bits 0, 1
    // and 3 still set.
    if (mask0 == 0xffffffe0.toInt()) {
      return AchievementResultDto.Result.Achievement(
        active = active,
        endPeriod = endPeriod,
        id = id,
        startPeriod = startPeriod,
        title = title
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        localConstructor = AchievementResultDto.Result.Achievement::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
      }
      // The trailing null fills the marker parameter. The bits still set in mask0 tell the
      // constructor which arguments to replace with their defaults.
      return localConstructor.newInstance(
          active,
          endPeriod,
          id,
          startPeriod,
          title,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AchievementResultDto.Result.Achievement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.name("end_period")
    stringAdapter.toJson(writer, value_.endPeriod)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("start_period")
    stringAdapter.toJson(writer, value_.startPeriod)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
