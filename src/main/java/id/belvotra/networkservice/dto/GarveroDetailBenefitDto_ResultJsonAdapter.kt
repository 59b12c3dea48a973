/*
 * Converts the ten-field benefit Result between JSON and its data class, with every field optional
 * and nullable. fromJson reads keys through a fixed options table and stores each value in a
 * local. It clears one mask bit per key seen, bit i for option index i. After the object closes,
 * the mask decides between the direct constructor, used when all ten keys appeared, and a cached
 * reflective constructor that fills in defaults for the rest. toJson writes all ten keys back in
 * the same order.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GarveroDetailBenefitDto_ResultJsonAdapter(moshi: Moshi) : JsonAdapter<GarveroDetailBenefitDto.Result>() {
  /**
   * The indices 0 to 9 from selectName follow this order, and each index also names the mask bit
   * that fromJson clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("benefit_info_text",
      "benefit_next_tier_text", "benefit_text", "cashback_total_amount", "committed_gtv",
      "estimated_bonus", "key", "point", "point_each_sequence", "point_reward_eligibility")

  /**
   * One String adapter serves all five String fields; likewise, each adapter below serves every
   * field of its type.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "benefitInfoText")

  /**
   * Boxed types obtained through javaObjectType let a JSON null come back as null instead of
   * failing a primitive read.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "cashbackTotalAmount")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "point")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "pointRewardEligibility")

  /**
   * Filled on first use of the defaulting constructor and reused afterwards. Reading it into a
   * local first keeps the null check and the later use on the same value.
   */
  @Volatile
  private var constructorRef: Constructor<GarveroDetailBenefitDto.Result>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GarveroDetailBenefitDto.Result)"

  override fun fromJson(reader: JsonReader): GarveroDetailBenefitDto.Result {
    reader.beginObject()

    var benefitInfoText: String? = null
    var benefitNextTierText: String? = null
    var benefitText: String? = null
    var cashbackTotalAmount: Long? = null
    var committedGtv: String? = null
    var estimatedBonus: Long? = null
    var key: String? = null
    var point: Int? = null
    var pointEachSequence: Int? = null
    var pointRewardEligibility: Boolean? = null
    // A cleared bit marks a property that was present in the JSON
    var mask0 = -1
    // Each key is read once. A repeated key overwrites its local and clears a bit that is already
    // cleared, so the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values and leave the mask untouched.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          benefitInfoText = stringAdapter.fromJson(reader)
          // Each mask literal is -1 with one bit cleared: 0xfffffffe clears bit 0, 0xfffffffd
          // clears bit 1, and so on up to 0xfffffdff for bit 9.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          benefitNextTierText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          benefitText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          cashbackTotalAmount = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          committedGtv = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          estimatedBonus = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          key = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          point = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          pointEachSequence = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          pointRewardEligibility = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is -1 with the low ten bits cleared, which is reached only when all ten keys
    // appeared, so the normal constructor can take the values as read.
    if (mask0 == 0xfffffc00.toInt()) {
      return GarveroDetailBenefitDto.Result(
          benefitInfoText = benefitInfoText,
          benefitNextTierText = benefitNextTierText,
          benefitText = benefitText,
          cashbackTotalAmount = cashbackTotalAmount,
          committedGtv = committedGtv,
          estimatedBonus = estimatedBonus,
          key = key,
          point = point,
          pointEachSequence = pointEachSequence,
          pointRewardEligibility = pointRewardEligibility
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor
      val localConstructorRef = constructorRef
      // For a partial object, such as one holding only key and point, bits 6 and 7 are cleared and
      // give 0xffffff3f. That mismatch routes here, where the constructor taking the ten
      // properties plus an int mask and a marker is looked up once.
      val constructor: Constructor<GarveroDetailBenefitDto.Result> =
          localConstructorRef ?: GarveroDetailBenefitDto.Result::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, String::class.java, Long::class.javaObjectType, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The set bits in mask0 tell the constructor which parameters to replace with their
      // defaults, and the trailing null fills the marker parameter.
      return constructor.newInstance(
          benefitInfoText,
          benefitNextTierText,
          benefitText,
          cashbackTotalAmount,
          committedGtv,
          estimatedBonus,
          key,
          point,
          pointEachSequence,
          pointRewardEligibility,
          mask0,
          null
      )
    }
  }

  /**
   * Writes each property under its JSON key in the same order as options, calling name before
   * every value.
   */
  override fun toJson(writer: JsonWriter, value_: GarveroDetailBenefitDto.Result?) {
    // A null Result is rejected here rather than written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("benefit_info_text")
    stringAdapter.toJson(writer, value_.benefitInfoText)
    writer.name("benefit_next_tier_text")
    stringAdapter.toJson(writer, value_.benefitNextTierText)
    writer.name("benefit_text")
    stringAdapter.toJson(writer, value_.benefitText)
    writer.name("cashback_total_amount")
    longAdapter.toJson(writer, value_.cashbackTotalAmount)
    writer.name("committed_gtv")
    stringAdapter.toJson(writer, value_.committedGtv)
    writer.name("estimated_bonus")
    longAdapter.toJson(writer, value_.estimatedBonus)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("point")
    integerAdapter.toJson(writer, value_.point)
    writer.name("point_each_sequence")
    integerAdapter.toJson(writer, value_.pointEachSequence)
    writer.name("point_reward_eligibility")
    booleanAdapter.toJson(writer, value_.pointRewardEligibility)
    writer.endObject()
  }
}
