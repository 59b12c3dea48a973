/*
 * Converts VouchersItem to and from a JSON object keyed by snake_case names. Reading matches each
 * name against a fixed option table, decodes its value with a per-type delegate adapter, and
 * records in a bit mask which keys appeared. That mask then picks between the plain constructor
 * and Kotlin's defaults constructor. Writing emits all ten keys in a fixed order through the same
 * delegates.
 */
package id.belvotra.voucher.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class VouchersItemJsonAdapter(moshi: Moshi) : JsonAdapter<VouchersItem>() {

  /**
   * A name's position in this table is the index selectName returns, so the order must stay in
   * step with the when branches in fromJson: index 0 is highlight, and index 9 is reward_rules.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("highlight",
      "start_time", "service_type", "code", "image_url", "end_time", "description",
      "id", "reward", "reward_rules")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "highlight")

  private val rewardDtoAdapter: JsonAdapter<RewardDto?> = moshi.adapter(RewardDto::class.java,
      emptySet(), "rewardDto")

  /**
   * Reads the rule array as a List of RewardRulesItemDto, and each element object goes through the
   * adapter Moshi resolves for that nested class.
   */
  private val rewardRulesAdapter: JsonAdapter<List<VouchersItem.RewardRulesItemDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      VouchersItem.RewardRulesItemDto::class.java), emptySet(), "rewardRules")

  /**
   * Caches the defaults constructor after its first reflective lookup. Concurrent first calls may
   * each do the lookup, and any of their writes leaves an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<VouchersItem>? = null

  override fun fromJson(reader: JsonReader): VouchersItem {
    var highlight: String? = null
    var startTime: String? = null
    var serviceType: String? = null
    var code: String? = null
    var imageUrl: String? = null
    var endTime: String? = null
    var description: String? = null
    var id: String? = null
    var rewardDto: RewardDto? = null
    var rewardRules: List<VouchersItem.RewardRulesItemDto>? = null
    // Starts with all bits set, and each field read clears its own bit, from bit 0 for highlight
    // up to bit 9 for reward_rules. A bit still set afterwards means the key was absent, and a key
    // present as JSON null still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          highlight = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          startTime = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          serviceType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          imageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          endTime = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          rewardDto = rewardDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          rewardRules = rewardRulesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // All ten low bits cleared means every key appeared, so the plain constructor takes the values
    // as read. For example, JSON with only code and id clears bits 3 and 7 and leaves 0xffffff77,
    // which fails this test.
    if (mask0 == 0xfffffc00.toInt()) {
      return VouchersItem(
          highlight = highlight,
          startTime = startTime,
          serviceType = serviceType,
          code = code,
          imageUrl = imageUrl,
          endTime = endTime,
          description = description,
          id = id,
          rewardDto = rewardDto,
          rewardRules = rewardRules
      )
    } else {
      // The defaults constructor takes the ten values, then the mask and a
      // DefaultConstructorMarker. For each set bit it ignores the passed value and uses the
      // declared default, which is null for every field here.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: VouchersItem::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          RewardDto::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java)
          .apply {
        constructorRef = this
      }
      return localConstructor.newInstance(highlight, startTime, serviceType, code, imageUrl,
          endTime, description, id, rewardDto, rewardRules, mask0, null)
    }
  }

  /**
   * A null item throws instead of being written as JSON null, so callers that need null support
   * must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: VouchersItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null, and whether those null pairs appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("highlight")
    stringAdapter.toJson(writer, value_.highlight)
    writer.name("start_time")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("service_type")
    stringAdapter.toJson(writer, value_.serviceType)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("end_time")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("reward")
    rewardDtoAdapter.toJson(writer, value_.rewardDto)
    writer.name("reward_rules")
    rewardRulesAdapter.toJson(writer, value_.rewardRules)
    writer.endObject()
  }

  /**
   * The 39 passed to buildString is only an initial capacity hint.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("VouchersItem").append(')') }
}
