/*
 * Converts one daily-content mission between JSON and its Kotlin object with Moshi, reading eight
 * known keys and skipping any others. fromJson records each key it sees by clearing one bit in an
 * Int mask. If all eight keys were present it calls the plain constructor. Otherwise it calls the
 * constructor's synthetic defaults variant, found by reflection once and cached in constructorRef.
 * The nested tasks and voucher_spec values go through adapters for their own types from the same
 * Moshi instance, and toJson writes the eight keys in a fixed order.
 */
package id.belvotra.dailycontent.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.dailycontent.data.dto.DailyContentMissionsResultDto.Result
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DailyContentMissionsResultDto_Result_DailyContentMissionJsonAdapter(moshi: Moshi) :
    JsonAdapter<DailyContentMissionsResultDto.Result.DailyContentMission>() {
  /**
   * selectName returns the position of a key in this list, so the when branches in fromJson and
   * the bit each one clears depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "start_date", "end_date",
      "status", "reward_type", "reward_point", "tasks", "voucher_spec")

  /**
   * The last argument only labels the lookup; this one adapter serves id, status and reward_type.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "startDate")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "rewardPoint")

  /**
   * Built for List<Task>, so each element is decoded by the adapter Moshi holds for Task.
   */
  private val tasksAdapter: JsonAdapter<List<DailyContentMissionsResultDto.Result.DailyContentMission.Task>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      DailyContentMissionsResultDto.Result.DailyContentMission.Task::class.java), emptySet(),
      "tasks")

  private val voucherSpecAdapter: JsonAdapter<DailyContentMissionsResultDto.Result.DailyContentMission.VoucherSpec?>
      = moshi.adapter(DailyContentMissionsResultDto.Result.DailyContentMission.VoucherSpec::class.java,
      emptySet(), "voucherSpec")

  /**
   * Filled on the first fromJson call that finds a key missing, then reused; Volatile makes the
   * stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<Result.DailyContentMission>? = null

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("DailyContentMissionsResultDto.Result.DailyContentMission").append(')')
  }

  override fun fromJson(reader: JsonReader): Result.DailyContentMission {
    // Bit n stays set while the key at options index n has not been read; the mask starts as all
    // ones (-1).
    var localResult: Int = -1
    var id: String? = null
    var startDate: Long? = null
    var endDate: Long? = null
    var status: String? = null
    var rewardType: String? = null
    var rewardPoint: Int? = null
    var tasks: List<Result.DailyContentMission.Task>? = null
    var voucherSpec: Result.DailyContentMission.VoucherSpec? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names give -1 and their value is skipped whole. A repeated key overwrites the
      // earlier value; its bit is already cleared.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The bit is cleared even when the JSON value is null, so the constructor then gets null
          // rather than the property's default.
          id = stringAdapter.fromJson(reader)
          localResult = localResult and 0xfffffffe.toInt()
        }
        1 -> {
          startDate = longAdapter.fromJson(reader)
          localResult = localResult and 0xfffffffd.toInt()
        }
        2 -> {
          endDate = longAdapter.fromJson(reader)
          localResult = localResult and 0xfffffffb.toInt()
        }
        3 -> {
          status = stringAdapter.fromJson(reader)
          localResult = localResult and 0xfffffff7.toInt()
        }
        4 -> {
          rewardType = stringAdapter.fromJson(reader)
          localResult = localResult and 0xffffffef.toInt()
        }
        5 -> {
          rewardPoint = intAdapter.fromJson(reader)
          localResult = localResult and 0xffffffdf.toInt()
        }
        6 -> {
          tasks = tasksAdapter.fromJson(reader)
          localResult = localResult and 0xffffffbf.toInt()
        }
        7 -> {
          voucherSpec = voucherSpecAdapter.fromJson(reader)
          localResult = localResult and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // Only the low eight bits are ever cleared, so 0xffffff00 means every key appeared. Example: a
    // payload with only id and status leaves the mask at 0xfffffff6 and takes the else branch.
    if (localResult == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Result.DailyContentMission(
        id,
        startDate,
        endDate,
        status,
        rewardType,
        rewardPoint,
        tasks,
        voucherSpec
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Result.DailyContentMission> =
          this.constructorRef ?: Result.DailyContentMission::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType, Long::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType, List::class.java, Result.DailyContentMission.VoucherSpec::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with their defaults;
      // in the example above that is every parameter except id and status. The trailing null fills
      // the marker slot.
      return localConstructor.newInstance(
          id,
          startDate,
          endDate,
          status,
          rewardType,
          rewardPoint,
          tasks,
          voucherSpec,
          localResult,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null; callers that need JSON null must use
   * nullSafe().
   */
  override fun toJson(p0: JsonWriter, p1: Result.DailyContentMission?) {
    val p1NotNull: Result.DailyContentMission = p1 ?: return run {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are written even when a property is null, and the null is passed to that
    // field's adapter.
    p0.beginObject()
    p0.name("id")
    stringAdapter.toJson(p0, p1NotNull.id)
    p0.name("start_date")
    longAdapter.toJson(p0, p1NotNull.startDate)
    p0.name("end_date")
    longAdapter.toJson(p0, p1NotNull.endDate)
    p0.name("status")
    stringAdapter.toJson(p0, p1NotNull.status)
    p0.name("reward_type")
    stringAdapter.toJson(p0, p1NotNull.rewardType)
    p0.name("reward_point")
    intAdapter.toJson(p0, p1NotNull.rewardPoint)
    p0.name("tasks")
    tasksAdapter.toJson(p0, p1NotNull.tasks)
    p0.name("voucher_spec")
    voucherSpecAdapter.toJson(p0, p1NotNull.voucherSpec)
    p0.endObject()
  }
}
