/*
 * Converts NewlyCompletedTaskDto to and from JSON across six fields: five nullable scalars and a
 * non-null rewards list. fromJson reads each known name into a local, clearing one mask bit per
 * field, and uses the primary constructor only when all six appeared. Otherwise it passes the mask
 * to the cached default-arguments constructor, so absent fields take their defaults, including the
 * empty-list default of rewards. toJson writes all six names in declaration order.
 */
package id.belvotra.mission_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class NewlyCompletedTaskDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewlyCompletedTaskDto>() {
  /**
   * The index order matches the when branches and the mask bits 1 through 0x20.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("summary", "image",
      "sequence_number", "event", "remark", "rewards")

  /**
   * Shared by summary, image, event and remark.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "summary")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "sequenceNumber")

  /**
   * Each element of the list goes through the RewardDto adapter that Moshi supplies.
   */
  private val rewardListAdapter: JsonAdapter<List<RewardDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RewardDto::class.java),
      emptySet(), "rewards")

  @Volatile
  private var constructorRef: Constructor<NewlyCompletedTaskDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "NewlyCompletedTaskDto" + ")"

  override fun fromJson(reader: JsonReader): NewlyCompletedTaskDto {
    // A cleared bit marks a property that was present in the JSON
    var mask = -1
    var summary: String? = null
    var image: String? = null
    var sequenceNumber: Int? = null
    var event: String? = null
    var remark: String? = null
    // Nullable only while parsing; it stays null when rewards is absent from the JSON.
    var rewards: List<RewardDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          summary = stringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          image = stringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          sequenceNumber = intAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          event = stringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          remark = stringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          // An explicit JSON null for rewards throws a JsonDataException rather than leaving the
          // non-nullable list null.
          rewards = rewardListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewards",
              "rewards", reader)
          mask = mask and 0x20.inv()
        }
        -1 -> {

          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with the low six bits cleared is -64. Reaching that value proves rewards was read as
    // non-null, which is what makes the cast below hold.
    if (mask == -64) {
      return NewlyCompletedTaskDto(
          summary = summary,
          image = image,
          sequenceNumber = sequenceNumber,
          event = event,
          remark = remark,
          rewards = rewards as List<RewardDto>
      )
    } else {
      // Missing properties take their defaults through the synthetic constructor
      val localConstructor: Constructor<NewlyCompletedTaskDto> = this.constructorRef
          ?: NewlyCompletedTaskDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With only summary and rewards present the mask is -34, leaving bits 2, 4, 8 and 0x10 set,
      // so image, sequenceNumber, event and remark get null defaults. When rewards is absent its
      // null local is ignored and emptyList is used.
      return localConstructor.newInstance(
          summary,
          image,
          sequenceNumber,
          event,
          remark,
          rewards,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: NewlyCompletedTaskDto?) {
    // A null value throws; wrap the adapter in nullSafe() to allow writing null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("summary")
    stringAdapter.toJson(writer, value.summary)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("sequence_number")
    intAdapter.toJson(writer, value.sequenceNumber)
    writer.name("event")
    stringAdapter.toJson(writer, value.event)
    writer.name("remark")
    stringAdapter.toJson(writer, value.remark)
    writer.name("rewards")
    rewardListAdapter.toJson(writer, value.rewards)
    writer.endObject()
  }
}
