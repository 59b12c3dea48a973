/*
 * Converts between a JSON object with the keys reward_amount, reward_message, reward_type and
 * rewarded_sequence and a Sequence.VoucherUserInfo.Reward. fromJson reads each known key through a
 * Long, String or Int delegate and skips unknown keys. It records the keys it has seen by clearing
 * mask bits. When any key is missing, it builds the value through a cached defaults constructor,
 * and toJson writes the four keys back in the same order.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Sequence_VoucherUserInfo_RewardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Sequence.VoucherUserInfo.Reward>() {
  /**
   * This order fixes the when indices and mask bits: reward_amount is bit 0 and rewarded_sequence
   * is bit 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reward_amount", "reward_message",
      "reward_type", "rewarded_sequence")

  /**
   * Boxed Long, so the nullable rewardAmount matches the Long parameter type in the reflective
   * lookup.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "rewardAmount")

  /**
   * Used for both reward_message and reward_type.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "rewardMessage")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "rewardedSequence")

  @Volatile
  private var constructorRef: Constructor<Sequence.VoucherUserInfo.Reward>? = null

  override fun fromJson(reader: JsonReader): Sequence.VoucherUserInfo.Reward {
    var rewardAmount: Long? = null
    var rewardMessage: String? = null
    var rewardType: String? = null
    var rewardedSequence: Int? = null
    reader.beginObject()
    // A bit stays set for every property missing from the JSON so its default is used.
    var mask = -1
    while (reader.hasNext()) {
      // Each key listed in options clears exactly one low bit, so the four bits together record
      // which keys were present.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          rewardAmount = longAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          rewardMessage = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          rewardType = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          rewardedSequence = intAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Example: JSON with only reward_amount starts the mask at -1 and clears bit 0 to give
    // 0xfffffffe; this differs from 0xfffffff0, so the other three properties take their declared
    // defaults.
    return if (mask == 0xfffffff0.toInt()) {
       Sequence.VoucherUserInfo.Reward(
          rewardAmount = rewardAmount,
          rewardMessage = rewardMessage,
          rewardType = rewardType,
          rewardedSequence = rewardedSequence
      )
    } else {
      // The parameter list must give Long, String, String and Int in property order, then the
      // primitive int mask and the marker type; otherwise no constructor matches and the lookup
      // fails.
      @Suppress("UNCHECKED_CAST")
      val constructorRef = this.constructorRef ?:
          Sequence.VoucherUserInfo.Reward::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
      // Passes the mask as built and null for the marker parameter.
      return constructorRef.newInstance(rewardAmount, rewardMessage, rewardType, rewardedSequence,
          mask, null)
    }
  }

  /**
   * A null Reward throws; every property is written, even when it is null.
   */
  override fun toJson(writer: JsonWriter, value: Sequence.VoucherUserInfo.Reward?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_amount")
    longAdapter.toJson(writer, value.rewardAmount)
    writer.name("reward_message")
    stringAdapter.toJson(writer, value.rewardMessage)
    writer.name("reward_type")
    stringAdapter.toJson(writer, value.rewardType)
    writer.name("rewarded_sequence")
    intAdapter.toJson(writer, value.rewardedSequence)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("Sequence.VoucherUserInfo.Reward").append(')') }
}
