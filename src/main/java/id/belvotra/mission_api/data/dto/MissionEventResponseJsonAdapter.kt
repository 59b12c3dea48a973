/*
 * Converts MissionEventResponse to and from JSON. fromJson reads each known name into a local and
 * clears one bit of an int mask per field. If all three fields appeared it calls the primary
 * constructor. Otherwise it calls Kotlin's default-arguments constructor, found once by reflection
 * and then cached, so missing fields take their declared defaults. toJson writes the three names
 * in a fixed order through the same nested adapters.
 */
package id.belvotra.mission_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class MissionEventResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MissionEventResponse>() {
  /**
   * These positions are the indices selectName returns, so they must stay in step with the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("completed_task",
      "newly_completed_task", "total_task")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "completedTask")

  private val newlyCompletedTaskDtoAdapter: JsonAdapter<NewlyCompletedTaskDto?> =
      moshi.adapter(NewlyCompletedTaskDto::class.java, emptySet(), "newlyCompletedTask")

  /**
   * Set on the first object parsed with missing fields; concurrent first calls may each look it
   * up, and the last write stores an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MissionEventResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "MissionEventResponse" + ")"

  override fun fromJson(reader: JsonReader): MissionEventResponse {
    var completedTask: Int? = null
    var newlyCompletedTask: NewlyCompletedTaskDto? = null
    var totalTask: Int? = null
    // A cleared bit marks a property that was present in the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          completedTask = intAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          newlyCompletedTask = newlyCompletedTaskDtoAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          totalTask = intAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        -1 -> {

          // Names outside options come back as -1, and the name and its value are skipped, so
          // unknown fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1, 2 and 4 from -1 leaves -8, so this branch runs only when all three fields
    // were present.
    if (mask == -8) {
      return MissionEventResponse(
          completedTask = completedTask,
          newlyCompletedTask = newlyCompletedTask,
          totalTask = totalTask
      )
    } else {
      // Missing properties take their defaults through the synthetic constructor
      val localConstructor: Constructor<MissionEventResponse> = this.constructorRef
          ?: MissionEventResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          NewlyCompletedTaskDto::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits that are still set select defaults: with only completed_task present the mask is -2,
      // so newlyCompletedTask and totalTask get their null defaults. The trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
          completedTask,
          newlyCompletedTask,
          totalTask,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MissionEventResponse?) {
    // A null value throws; callers that need to write null wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("completed_task")
    intAdapter.toJson(writer, value.completedTask)
    writer.name("newly_completed_task")
    newlyCompletedTaskDtoAdapter.toJson(writer, value.newlyCompletedTask)
    writer.name("total_task")
    intAdapter.toJson(writer, value.totalTask)
    writer.endObject()
  }
}
