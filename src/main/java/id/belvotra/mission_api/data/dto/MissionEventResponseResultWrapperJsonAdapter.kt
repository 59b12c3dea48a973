/*
 * Converts the MissionEventResponseResultWrapper envelope to and from JSON, handing the result
 * object to the MissionEventResponse adapter obtained from Moshi. fromJson tracks whether result
 * appeared with one mask bit and falls back to the cached default-arguments constructor when it
 * was absent.
 */
package id.belvotra.mission_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class MissionEventResponseResultWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MissionEventResponseResultWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val missionEventResponseAdapter: JsonAdapter<MissionEventResponse?> =
      moshi.adapter(MissionEventResponse::class.java, emptySet(), "result")

  /**
   * Cached after the first lookup; a racing duplicate lookup only stores an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MissionEventResponseResultWrapper>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(" + "MissionEventResponseResultWrapper" + ")"

  override fun fromJson(reader: JsonReader): MissionEventResponseResultWrapper {
    var result: MissionEventResponse? = null
    // A cleared bit marks a property that was present in the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = missionEventResponseAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        -1 -> {

          // Every name other than result is skipped together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 1 cleared is -2, which means result was present, even when its value was an
    // explicit null.
    if (mask == -2) {
      return MissionEventResponseResultWrapper(
          result = result
      )
    } else {
      // Missing properties take their defaults through the synthetic constructor
      val localConstructor: Constructor<MissionEventResponseResultWrapper> = this.constructorRef
          ?: MissionEventResponseResultWrapper::class.java.getDeclaredConstructor(
          MissionEventResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Here the mask is still -1, so result takes its default null; the final null fills the
      // constructor marker parameter.
      return localConstructor.newInstance(
          result,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MissionEventResponseResultWrapper?) {
    // A null wrapper is rejected; nullSafe() is needed to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    missionEventResponseAdapter.toJson(writer, value.result)
    writer.endObject()
  }
}
