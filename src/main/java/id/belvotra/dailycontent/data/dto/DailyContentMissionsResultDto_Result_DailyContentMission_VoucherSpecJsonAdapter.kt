/*
 * Converts a mission's voucher specification between JSON and its Kotlin object with Moshi,
 * handling service_type, reward_max_amount and expiration_date and skipping any other key. Each
 * key read clears one bit of an Int mask. When all three keys arrive, the plain constructor is
 * used. Otherwise the synthetic defaults constructor is looked up once by reflection, cached in
 * constructorRef and given the mask.
 */
package id.belvotra.dailycontent.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.dailycontent.data.dto.DailyContentMissionsResultDto.Result
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DailyContentMissionsResultDto_Result_DailyContentMission_VoucherSpecJsonAdapter(moshi: Moshi) :
    JsonAdapter<DailyContentMissionsResultDto.Result.DailyContentMission.VoucherSpec>() {
  /**
   * The order here sets the index selectName returns, and so the mask bit for each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("service_type",
      "reward_max_amount", "expiration_date")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "serviceType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "rewardMaxAmount")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "expirationDate")

  @Volatile
  private var constructorRef: Constructor<Result.DailyContentMission.VoucherSpec>? = null

  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("DailyContentMissionsResultDto.Result.DailyContentMission.VoucherSpec").append(')')
  }

  override fun fromJson(reader: JsonReader): Result.DailyContentMission.VoucherSpec {
    // Only bits 0 to 2 are used: bit 0 for service_type, bit 1 for reward_max_amount, bit 2 for
    // expiration_date.
    var localResult: Int = -1
    var serviceType: String? = null
    var rewardMaxAmount: Int? = null
    var expirationDate: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped; a key given twice keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          serviceType = stringAdapter.fromJson(reader)
          localResult = localResult and 0xfffffffe.toInt()
        }
        1 -> {
          rewardMaxAmount = intAdapter.fromJson(reader)
          localResult = localResult and 0xfffffffd.toInt()
        }
        2 -> {
          expirationDate = longAdapter.fromJson(reader)
          localResult = localResult and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the three low bits cleared. Example:
    // {"service_type":"x","expiration_date":1} leaves bit 1 set, so the mask is 0xfffffffa and the
    // reflective path runs.
    if (localResult == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Result.DailyContentMission.VoucherSpec(
        serviceType,
        rewardMaxAmount,
        expirationDate
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Result.DailyContentMission.VoucherSpec> =
          this.constructorRef ?: Result.DailyContentMission.VoucherSpec::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // In that example the set bit makes the synthetic constructor use the default for
      // rewardMaxAmount; null fills the marker parameter.
      return localConstructor.newInstance(serviceType, rewardMaxAmount, expirationDate, localResult,
          null)
    }
  }

  /**
   * Throws for a null value; wrap the adapter with nullSafe() to write JSON null.
   */
  override fun toJson(p0: JsonWriter, p1: Result.DailyContentMission.VoucherSpec?) {
    val p1NotNull: Result.DailyContentMission.VoucherSpec = p1 ?: return run {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are always written, in the order of options.
    p0.beginObject()
    p0.name("service_type")
    stringAdapter.toJson(p0, p1NotNull.serviceType)
    p0.name("reward_max_amount")
    intAdapter.toJson(p0, p1NotNull.rewardMaxAmount)
    p0.name("expiration_date")
    longAdapter.toJson(p0, p1NotNull.expirationDate)
    p0.endObject()
  }
}
