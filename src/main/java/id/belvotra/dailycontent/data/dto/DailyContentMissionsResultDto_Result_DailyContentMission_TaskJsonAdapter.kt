/*
 * Converts a mission task between JSON and its Kotlin object with Moshi, reading six known keys
 * and skipping unknown ones. fromJson tracks which keys arrived in an Int mask. If all six did, it
 * calls the plain constructor. Otherwise it calls the synthetic defaults constructor, found by
 * reflection and cached in constructorRef, and passes it the mask. toJson writes all six keys in a
 * fixed order.
 */
package id.belvotra.dailycontent.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.dailycontent.data.dto.DailyContentMissionsResultDto.Result
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DailyContentMissionsResultDto_Result_DailyContentMission_TaskJsonAdapter(moshi: Moshi) :
    JsonAdapter<DailyContentMissionsResultDto.Result.DailyContentMission.Task>() {
  /**
   * selectName returns the index in this list, which fixes both the when branch and the mask bit
   * for each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "progression_sequence",
      "required_to_next_sequence", "due_date", "reward_point", "status")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Shared by progression_sequence and reward_point, which are both Int values.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "progressionSequence")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "requiredToNextSequence")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "dueDate")

  /**
   * Looked up on the first call where a key is missing, then reused; Volatile lets other threads
   * see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<Result.DailyContentMission.Task>? = null

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("DailyContentMissionsResultDto.Result.DailyContentMission.Task").append(')')
  }

  override fun fromJson(reader: JsonReader): Result.DailyContentMission.Task {
    // Bits 0 to 5 match the six options; a set bit means that key was not read.
    var localResult: Int = -1
    var id: String? = null
    var progressionSequence: Int? = null
    var requiredToNextSequence: Boolean? = null
    var dueDate: Long? = null
    var rewardPoint: Int? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The bit is cleared even when the JSON value is null, so an explicit null overrides any
          // default.
          id = stringAdapter.fromJson(reader)
          localResult = localResult and 0xfffffffe.toInt()
        }
        1 -> {
          progressionSequence = intAdapter.fromJson(reader)
          localResult = localResult and 0xfffffffd.toInt()
        }
        2 -> {
          requiredToNextSequence = booleanAdapter.fromJson(reader)
          localResult = localResult and 0xfffffffb.toInt()
        }
        3 -> {
          dueDate = longAdapter.fromJson(reader)
          localResult = localResult and 0xfffffff7.toInt()
        }
        4 -> {
          rewardPoint = intAdapter.fromJson(reader)
          localResult = localResult and 0xffffffef.toInt()
        }
        5 -> {
          status = stringAdapter.fromJson(reader)
          localResult = localResult and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with bits 0 to 5 cleared. Example: a task without due_date keeps bit 3 set,
    // giving 0xffffffc8, which takes the reflective path.
    if (localResult == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Result.DailyContentMission.Task(
        id,
        progressionSequence,
        requiredToNextSequence,
        dueDate,
        rewardPoint,
        status
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Result.DailyContentMission.Task> =
          this.constructorRef ?: Result.DailyContentMission.Task::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType, Long::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With mask 0xffffffc8 the constructor uses the default for dueDate only; the final null is
      // the marker argument.
      return localConstructor.newInstance(
          id,
          progressionSequence,
          requiredToNextSequence,
          dueDate,
          rewardPoint,
          status,
          localResult,
          null
      )
    }
  }

  /**
   * A null task throws NullPointerException rather than being written as JSON null.
   */
  override fun toJson(p0: JsonWriter, p1: Result.DailyContentMission.Task?) {
    val p1NotNull: Result.DailyContentMission.Task = p1 ?: return run {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    p0.beginObject()
    p0.name("id")
    stringAdapter.toJson(p0, p1NotNull.id)
    p0.name("progression_sequence")
    intAdapter.toJson(p0, p1NotNull.progressionSequence)
    p0.name("required_to_next_sequence")
    booleanAdapter.toJson(p0, p1NotNull.requiredToNextSequence)
    p0.name("due_date")
    longAdapter.toJson(p0, p1NotNull.dueDate)
    p0.name("reward_point")
    intAdapter.toJson(p0, p1NotNull.rewardPoint)
    p0.name("status")
    stringAdapter.toJson(p0, p1NotNull.status)
    p0.endObject()
  }
}
