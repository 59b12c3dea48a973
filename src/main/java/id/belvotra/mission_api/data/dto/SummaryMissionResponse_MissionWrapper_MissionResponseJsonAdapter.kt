/*
 * Converts a mission summary object between snake_case JSON keys and MissionResponse. Strings,
 * ints, the reward description list and the cta object go to adapters fetched from Moshi when this
 * adapter is built. fromJson collects each key into a local and records in mask0 which of the
 * three defaulted parameters (image, remark, cta) were present. After the object ends, it picks
 * either a plain constructor call or the reflective Kotlin defaults constructor, which is cached
 * in constructorRef after its first lookup. toJson writes all twelve keys in a fixed order.
 */
package id.belvotra.mission_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

import id.belvotra.mission_api.data.dto.SummaryMissionResponse.MissionWrapper.MissionResponse

import java.lang.reflect.Constructor

class SummaryMissionResponse_MissionWrapper_MissionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MissionResponse>() {
  /**
   * Each name's position here is the branch number that selectName returns in fromJson, so
   * reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mission_id", "assignment_id",
      "completed_task", "current_server_datetime", "expiration_datetime",
      "persuasive_sentence", "reward_descriptions", "summary", "total_task",
      "image", "remark", "cta")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "missionId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "completedTask")

  private val rewardDescriptionsAdapter: JsonAdapter<List<MissionResponse.RewardDescription>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MissionResponse.RewardDescription::class.java), emptySet(),
      "rewardDescriptions")

  private val ctaAdapter: JsonAdapter<MissionResponse.Cta> = moshi.adapter(MissionResponse.Cta::class.java,
      emptySet(), "cta")

  @Volatile
  private var constructorRef: Constructor<MissionResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SummaryMissionResponse.MissionWrapper.MissionResponse)"

  override fun fromJson(reader: JsonReader): MissionResponse {
    var missionId: String? = null
    // Each local stays null until its key is read, so null after the loop means the key was
    // missing.
    var assignmentId: String? = null
    var completedTask: Int? = null
    var currentServerDatetime: String? = null
    var expirationDatetime: String? = null
    var persuasiveSentence: String? = null
    var rewardDescriptions: List<MissionResponse.RewardDescription>? = null
    var summary: String? = null
    var totalTask: Int? = null
    var image: String? = null
    var remark: String? = null
    var cta: MissionResponse.Cta? = null
    // Starts with every bit set. Bits 9, 10 and 11 stand for the constructor's tenth to twelfth
    // parameters (imageUrl, remark, cta) and are cleared when their key is read. A bit still set
    // tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          missionId = stringAdapter.fromJson(reader)
          // Required keys reject an explicit JSON null here, while an absent key is caught only
          // after endObject.
          if (missionId == null) {
            throw Util.unexpectedNull("missionId", "mission_id", reader)
          }
        }
        1 -> {
          assignmentId = stringAdapter.fromJson(reader)
          if (assignmentId == null) {
            throw Util.unexpectedNull("assignmentId", "assignment_id", reader)
          }
        }
        2 -> {
          completedTask = intAdapter.fromJson(reader)
          if (completedTask == null) {
            throw Util.unexpectedNull("completedTask", "completed_task", reader)
          }
        }
        3 -> {
          currentServerDatetime = stringAdapter.fromJson(reader)
          if (currentServerDatetime == null) {
            throw Util.unexpectedNull("currentServerDatetime", "current_server_datetime", reader)
          }
        }
        4 -> {
          expirationDatetime = stringAdapter.fromJson(reader)
          if (expirationDatetime == null) {
            throw Util.unexpectedNull("expirationDatetime", "expiration_datetime", reader)
          }
        }
        5 -> {
          persuasiveSentence = stringAdapter.fromJson(reader)
          if (persuasiveSentence == null) {
            throw Util.unexpectedNull("persuasiveSentence", "persuasive_sentence", reader)
          }
        }
        6 -> {
          rewardDescriptions = rewardDescriptionsAdapter.fromJson(reader)
          if (rewardDescriptions == null) {
            throw Util.unexpectedNull("rewardDescriptions", "reward_descriptions", reader)
          }
        }
        7 -> {
          summary = stringAdapter.fromJson(reader)
          if (summary == null) {
            throw Util.unexpectedNull("summary", "summary", reader)
          }
        }
        8 -> {
          // totalTask shares intAdapter with completedTask. The two counts are read independently,
          // with no check relating one to the other.
          totalTask = intAdapter.fromJson(reader)
          if (totalTask == null) {
            throw Util.unexpectedNull("totalTask", "total_task", reader)
          }
        }
        9 -> {
          image = stringAdapter.fromJson(reader)
          if (image == null) {
            // The "image" key fills the imageUrl parameter, which is why the error names imageUrl.
            throw Util.unexpectedNull("imageUrl", "image", reader)
          }
          // 0x200 is bit 9: image was supplied, so imageUrl will not take its default.
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          remark = stringAdapter.fromJson(reader)
          if (remark == null) {
            throw Util.unexpectedNull("remark", "remark", reader)
          }
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          // cta is not null-checked, so a JSON null is stored and still clears bit 11, and null is
          // passed instead of the default.
          cta = ctaAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked value: clearing bits 9, 10 and 11 from -1 (0xffffffff) leaves 0xfffff1ff, so this
    // branch runs only when image, remark and cta all appeared. If, say, remark was absent, mask0
    // is 0xfffff5ff and the reflective branch runs.
    if (mask0 == 0xfffff1ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (missionId == null) {
        // Required values are checked in declaration order, so the first missing one is the one
        // reported.
        throw Util.missingProperty("missionId", "mission_id", reader)
      }
      if (assignmentId == null) {
        throw Util.missingProperty("assignmentId", "assignment_id", reader)
      }
      if (completedTask == null) {
        throw Util.missingProperty("completedTask", "completed_task", reader)
      }
      if (currentServerDatetime == null) {
        throw Util.missingProperty("currentServerDatetime", "current_server_datetime", reader)
      }
      if (expirationDatetime == null) {
        throw Util.missingProperty("expirationDatetime", "expiration_datetime", reader)
      }
      if (persuasiveSentence == null) {
        throw Util.missingProperty("persuasiveSentence", "persuasive_sentence", reader)
      }
      if (rewardDescriptions == null) {
        throw Util.missingProperty("rewardDescriptions", "reward_descriptions", reader)
      }
      if (summary == null) {
        throw Util.missingProperty("summary", "summary", reader)
      }
      if (totalTask == null) {
        throw Util.missingProperty("totalTask", "total_task", reader)
      }
      // image and remark are non-null here because their keys were read and null-checked, which
      // the mask match proves, so these casts cannot fail.
      @Suppress("UNCHECKED_CAST")
      return MissionResponse(
          missionId = missionId,
          assignmentId = assignmentId,
          completedTask = completedTask,
          currentServerDatetime = currentServerDatetime,
          expirationDatetime = expirationDatetime,
          persuasiveSentence = persuasiveSentence,
          rewardDescriptions = rewardDescriptions,
          summary = summary,
          totalTask = totalTask,
          imageUrl = image as String,
          remark = remark as String,
          cta = cta
      )
    } else {
      // Reflective access has to be used for this constructor invocation
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MissionResponse> = this.constructorRef ?:
          MissionResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, List::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          MissionResponse.Cta::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

      // Arguments follow the synthetic constructor's signature: the twelve parameters, then mask0
      // marking which defaults to apply, then null for the marker parameter. Required values are
      // still checked here, so a missing one throws before instantiation. An absent image or
      // remark is passed as null and replaced by its default.
      return localConstructor.newInstance(
          missionId ?: throw Util.missingProperty("missionId", "mission_id", reader),
          assignmentId ?: throw Util.missingProperty("assignmentId", "assignment_id", reader),
          completedTask ?: throw Util.missingProperty("completedTask", "completed_task", reader),
          currentServerDatetime ?: throw Util.missingProperty("currentServerDatetime", "current_server_datetime", reader),
          expirationDatetime ?: throw Util.missingProperty("expirationDatetime", "expiration_datetime", reader),
          persuasiveSentence ?: throw Util.missingProperty("persuasiveSentence", "persuasive_sentence", reader),
          rewardDescriptions ?: throw Util.missingProperty("rewardDescriptions", "reward_descriptions", reader),
          summary ?: throw Util.missingProperty("summary", "summary", reader),
          totalTask ?: throw Util.missingProperty("totalTask", "total_task", reader),
          image,
          remark,
          cta,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every key, including image and remark, in the same order as the options list. A null
   * cta is handed to ctaAdapter as is.
   */
  override fun toJson(writer: JsonWriter, value_: MissionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mission_id")
    stringAdapter.toJson(writer, value_.missionId)
    writer.name("assignment_id")
    stringAdapter.toJson(writer, value_.assignmentId)
    writer.name("completed_task")
    intAdapter.toJson(writer, value_.completedTask)
    writer.name("current_server_datetime")
    stringAdapter.toJson(writer, value_.currentServerDatetime)
    writer.name("expiration_datetime")
    stringAdapter.toJson(writer, value_.expirationDatetime)
    writer.name("persuasive_sentence")
    stringAdapter.toJson(writer, value_.persuasiveSentence)
    writer.name("reward_descriptions")
    rewardDescriptionsAdapter.toJson(writer, value_.rewardDescriptions)
    writer.name("summary")
    stringAdapter.toJson(writer, value_.summary)
    writer.name("total_task")
    intAdapter.toJson(writer, value_.totalTask)
    writer.name("image")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.name("cta")
    ctaAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
