/*
 * Converts between JSON objects and RedeemPointHistoryDto using Moshi. fromJson walks the object
 * once, matching each key against the options table, decoding it with the shared String, Int or
 * Long adapter and clearing that field's bit in mask0; unknown keys are skipped. When all twelve
 * keys were read it calls the constructor directly. Otherwise it passes the mask to the reflective
 * defaults constructor, cached in constructorRef, so absent fields take their declared defaults.
 * toJson writes all twelve fields back under the same JSON names.
 */
package id.belvotra.xmapanpoint.`data`.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class RedeemPointHistoryDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RedeemPointHistoryDto>() {
  /**
   * Key order fixes the index that selectName returns and the when branch that handles it, so
   * reordering or inserting a name here must be matched below; redeemDate is read from and written
   * to redeem_time.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("note", "redemption_sla",
      "redeem_time", "updated_at", "share_redemption_text", "reward_name", "reward_image", "id",
      "share_redemption_image", "redemption_number", "point_redeemed", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "note")

  /**
   * This one Int adapter serves redemptionSla, updatedAt and pointRedeemed, just as stringAdapter
   * serves every String field.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "redemptionSla")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "redeemDate")

  @Volatile
  private var constructorRef: Constructor<RedeemPointHistoryDto>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RedeemPointHistoryDto").append(')') }

  override fun fromJson(reader: JsonReader): RedeemPointHistoryDto {
    var note: String? = null
    // Non-String locals start at zero only as placeholders: the direct constructor sees them only
    // after they are read, and the defaults constructor ignores any parameter whose mask bit is
    // still set.
    var redemptionSla: Int? = 0
    var redeemDate: Long? = 0L
    var updatedAt: Int? = 0
    var shareRedemptionText: String? = null
    var rewardName: String? = null
    var rewardImage: String? = null
    var id: String? = null
    var shareRedemptionImage: String? = null
    var redemptionNumber: String? = null
    var pointRedeemed: Int? = 0
    var status: String? = null
    // mask0 starts with all 32 bits set; field i clears bit i, so a set bit marks a field absent
    // from the JSON.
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
          // An explicit JSON null is rejected with the exception from unexpectedNull instead of
          // falling back to a default, and the same holds for every field below.
          note = stringAdapter.fromJson(reader) ?: throw unexpectedNull("note", "note", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          redemptionSla = intAdapter.fromJson(reader) ?: throw unexpectedNull("redemptionSla",
              "redemption_sla", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          redeemDate = longAdapter.fromJson(reader) ?: throw unexpectedNull("redeemDate",
              "redeem_time", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          updatedAt = intAdapter.fromJson(reader) ?: throw unexpectedNull("updatedAt", "updated_at",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          shareRedemptionText = stringAdapter.fromJson(reader) ?: throw unexpectedNull("shareRedemptionText",
              "share_redemption_text", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          rewardName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("rewardName",
              "reward_name", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          rewardImage = stringAdapter.fromJson(reader) ?: throw unexpectedNull("rewardImage",
              "reward_image", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          shareRedemptionImage = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("shareRedemptionImage", "share_redemption_image", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          redemptionNumber = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("redemptionNumber", "redemption_number", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          pointRedeemed = intAdapter.fromJson(reader) ?: throw unexpectedNull("pointRedeemed",
              "point_redeemed", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // The twelve fields clear the low twelve bits, leaving 0xfffff000 only when every key
    // appeared; a duplicate key simply decodes again, and the last value wins.
    if (mask0 == 0xfffff000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RedeemPointHistoryDto(
        note = note!!,
        redemptionSla = redemptionSla!!,
        redeemDate = redeemDate!!,
        updatedAt = updatedAt!!,
        shareRedemptionText = shareRedemptionText!!,
        rewardName = rewardName!!,
        rewardImage = rewardImage!!,
        id = id!!,
        shareRedemptionImage = shareRedemptionImage!!,
        redemptionNumber = redemptionNumber!!,
        pointRedeemed = pointRedeemed!!,
        status = status!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RedeemPointHistoryDto> =
          this.constructorRef ?:
          RedeemPointHistoryDto::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: a body holding only note and id clears bits 0 and 7, giving mask0 0xffffff7e, so
      // the constructor uses defaults for the other ten parameters; the final null fills the
      // DEFAULT_CONSTRUCTOR_MARKER slot.
      return localConstructor.newInstance(
          note,
          redemptionSla,
          redeemDate,
          updatedAt,
          shareRedemptionText,
          rewardName,
          rewardImage,
          id,
          shareRedemptionImage,
          redemptionNumber,
          pointRedeemed,
          status,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RedeemPointHistoryDto?) {
    if (value_ == null) {
      // A null value throws instead of writing JSON null; wrapping the adapter with nullSafe()
      // handles null before this method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, defaults included, in the same order and under the same names as the
    // options table, so the output reads back through fromJson.
    writer.beginObject()
    writer.name("note")
    stringAdapter.toJson(writer, value_.note)
    writer.name("redemption_sla")
    intAdapter.toJson(writer, value_.redemptionSla)
    writer.name("redeem_time")
    longAdapter.toJson(writer, value_.redeemDate)
    writer.name("updated_at")
    intAdapter.toJson(writer, value_.updatedAt)
    writer.name("share_redemption_text")
    stringAdapter.toJson(writer, value_.shareRedemptionText)
    writer.name("reward_name")
    stringAdapter.toJson(writer, value_.rewardName)
    writer.name("reward_image")
    stringAdapter.toJson(writer, value_.rewardImage)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("share_redemption_image")
    stringAdapter.toJson(writer, value_.shareRedemptionImage)
    writer.name("redemption_number")
    stringAdapter.toJson(writer, value_.redemptionNumber)
    writer.name("point_redeemed")
    intAdapter.toJson(writer, value_.pointRedeemed)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
