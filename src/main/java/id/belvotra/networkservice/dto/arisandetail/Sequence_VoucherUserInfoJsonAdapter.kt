/*
 * Converts between a JSON object with the keys id, mum_id, state and reward and a
 * Sequence.VoucherUserInfo. fromJson makes one pass over the keys and clears a mask bit for each
 * key it sees. It then calls either the direct constructor or a cached defaults constructor, and
 * toJson writes the four keys in a fixed order. The nested reward object is read and written whole
 * by the adapter Moshi supplies for its type, so this adapter never looks inside it.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Sequence_VoucherUserInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Sequence.VoucherUserInfo>() {
  /**
   * Positions 0 to 3 here are also the when branches and mask bits 0 to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "mum_id", "state", "reward")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Requested from Moshi at construction, so an adapter for Reward must be available by then.
   */
  private val rewardAdapter: JsonAdapter<Sequence.VoucherUserInfo.Reward?> =
      moshi.adapter(Sequence.VoucherUserInfo.Reward::class.java, emptySet(), "reward")

  @Volatile
  private var constructorRef: Constructor<Sequence.VoucherUserInfo>? = null

  override fun fromJson(reader: JsonReader): Sequence.VoucherUserInfo {
    // Holds the value of the JSON id key; it is passed to the id parameter of VoucherUserInfo.
    var voucherId: String? = null
    var mumId: String? = null
    var state: String? = null
    var reward: Sequence.VoucherUserInfo.Reward? = null
    reader.beginObject()
    // A bit stays set for every property missing from the JSON so its default is used.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values and leave the mask unchanged.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          voucherId = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          mumId = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          state = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          reward = rewardAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Only an object with all four keys clears bits 0 to 3 and gives 0xfffffff0; for example, an
    // object without reward leaves bit 3 set, gives mask 0xfffffff8, and the defaults constructor
    // supplies reward.
    return if (mask == 0xfffffff0.toInt()) {
       Sequence.VoucherUserInfo(
          id = voucherId,
          mumId = mumId,
          state = state,
          reward = reward
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val constructorRef = this.constructorRef ?:
          Sequence.VoucherUserInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Sequence.VoucherUserInfo.Reward::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
      // Passes the four values, then the mask, then null for the marker, in the same order as the
      // parameter types looked up just above.
      return constructorRef.newInstance(voucherId, mumId, state, reward, mask, null)
    }
  }

  /**
   * Writes id, mum_id, state and reward in that order and hands null properties to the delegates
   * as they are; a null VoucherUserInfo throws NullPointerException.
   */
  override fun toJson(writer: JsonWriter, value: Sequence.VoucherUserInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("mum_id")
    stringAdapter.toJson(writer, value.mumId)
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    writer.name("reward")
    rewardAdapter.toJson(writer, value.reward)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("Sequence.VoucherUserInfo").append(')') }
}
