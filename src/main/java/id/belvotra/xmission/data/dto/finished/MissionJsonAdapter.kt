/*
 * Converts Mission to and from JSON objects using Moshi's streaming reader and writer. fromJson
 * walks the keys once, hands each value to a shared String, Int or reward-list adapter, and clears
 * one bit of a mask per key seen. The mask then chooses between the plain constructor and Kotlin's
 * defaults constructor. toJson writes all nine keys in declaration order, and the reflective
 * constructor lookup is cached in a volatile field reused across calls.
 */
package id.belvotra.xmission.data.dto.finished

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class MissionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Mission>() {
  /**
   * The key order here fixes the indexes that selectName returns, and the when branches and mask
   * bits in fromJson depend on them, so reordering means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "assignment_id", "completed_datetime", "completed_task",
      "current_server_datetime", "expiration_datetime", "reward_achieved",
      "status", "summary", "total_task")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "assignmentId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "completedTask")

  /**
   * Reads reward_achieved as a List of RewardAchieved; unlike the other adapters, a null result
   * from it is accepted rather than rejected.
   */
  private val rewardAchievedListAdapter: JsonAdapter<List<RewardAchieved>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RewardAchieved::class.java),
      emptySet(), "rewardAchieved")

  /**
   * Holds the defaults constructor after its first reflective lookup; concurrent first calls may
   * each look it up, and the last one stored is kept.
   */
  @Volatile
  private var constructorRef: Constructor<Mission>? = null
  override fun fromJson(reader: JsonReader): Mission {
    var assignmentId: String? = null
    var completedDatetime: String? = null
    var completedTask: Int? = 0
    var currentServerDatetime: String? = null
    var expirationDatetime: String? = null
    var rewardAchieved: List<RewardAchieved>? = null
    var status: String? = null
    var summary: String? = null
    var totalTask: Int? = 0
    // Starts with all bits set; each key read clears its bit, so a set bit among the low nine
    // means that property was absent and takes its Kotlin default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any non-nullable property throws through Util.unexpectedNull rather
          // than falling back to the default.
          assignmentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "assignmentId", "assignment_id", reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 0))
        }
        1 -> {
          completedDatetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "completedDatetime", "completed_datetime", reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 1))
        }
        2 -> {
          completedTask = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "completedTask", "completed_task", reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 2))
        }
        3 -> {
          currentServerDatetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "currentServerDatetime", "current_server_datetime", reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 3))
        }
        4 -> {
          expirationDatetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "expirationDatetime", "expiration_datetime", reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 4))
        }
        5 -> {
          // An explicit null is kept and still clears the bit, so "reward_achieved": null yields a
          // null list while a missing key yields the default empty list.
          rewardAchieved = rewardAchievedListAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 5))
        }
        6 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 6))
        }
        7 -> {
          summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
              "summary", reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 7))
        }
        8 -> {
          totalTask = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalTask",
              "total_task", reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 8))
        }
        -1 -> {
          // Unknown keys make selectName return -1 and are skipped together with their value, so
          // extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field was present, so the primary constructor can be used directly
    return if (mask == 0xfffffe00.toInt()) {
      Mission(
        assignmentId = assignmentId as String,
        completedDatetime = completedDatetime as String,
        completedTask = completedTask!!,
        currentServerDatetime = currentServerDatetime as String,
        expirationDatetime = expirationDatetime as String,
        rewardAchieved = rewardAchieved,
        status = status as String,
        summary = summary as String,
        totalTask = totalTask!!
      )
    } else {
      // Kotlin's defaults constructor takes the nine properties, then an Int bit mask, then a
      // marker argument, hence the tenth Int type and the null passed last.
      val localConstructor = constructorRef ?: Mission::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          List::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
      // Example: JSON with only status and summary clears bits 6 and 7, so the constructor uses
      // those two parsed values and applies defaults for the other seven properties.
      localConstructor.newInstance(
          assignmentId,
          completedDatetime,
          completedTask,
          currentServerDatetime,
          expirationDatetime,
          rewardAchieved,
          status,
          summary,
          totalTask,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Mission?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, defaults included, so the output object has all nine keys in
    // declaration order.
    writer.beginObject()
    writer.name("assignment_id")
    stringAdapter.toJson(writer, value_.assignmentId)
    writer.name("completed_datetime")
    stringAdapter.toJson(writer, value_.completedDatetime)
    writer.name("completed_task")
    intAdapter.toJson(writer, value_.completedTask)
    writer.name("current_server_datetime")
    stringAdapter.toJson(writer, value_.currentServerDatetime)
    writer.name("expiration_datetime")
    stringAdapter.toJson(writer, value_.expirationDatetime)
    writer.name("reward_achieved")
    rewardAchievedListAdapter.toJson(writer, value_.rewardAchieved)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("summary")
    stringAdapter.toJson(writer, value_.summary)
    writer.name("total_task")
    intAdapter.toJson(writer, value_.totalTask)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Mission").append(')') }
}
