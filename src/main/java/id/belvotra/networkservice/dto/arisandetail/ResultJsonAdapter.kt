/*
 * Converts Result to and from a JSON object for Moshi, key by key. fromJson reads the object's
 * keys once, stores each recognised value in a local and clears that key's bit in a mask. It then
 * builds Result through the normal constructor when all seventeen keys appeared. Otherwise it uses
 * Kotlin's synthetic defaults constructor, which fills in defaults for keys whose bits are still
 * set. toJson writes the same seventeen keys in a fixed order. The key order in options, the mask
 * bits and the constructor argument order must all agree, so adding a property means changing all
 * three.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import id.belvotra.networkservice.dto.VoucherUser
import java.lang.reflect.Constructor

class ResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Result>() {
  /**
   * selectName returns a key's index in this list, so case N in fromJson and mask bit N both
   * depend on this order; an unknown key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "code", "id",
      "order_item_id", "refund_amount",
      "status","total_potential_bonus",
      "sequences", "has_voucher", "voucher_user",
      "name", "mum_address", "mum_name",
      "delivery_note", "payment_note", "start_date",
      "created_at_string", "cancel_button_shown")

  /**
   * One nullable String adapter is shared by all eleven string properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "groupCode")
  private val refundAmountAdapter: JsonAdapter<RefundAmount?> = moshi.adapter(RefundAmount::class.java, emptySet(), "refundAmount")
  private val totalPotentialBonusAdapter: JsonAdapter<TotalPotentialBonus?> = moshi.adapter(TotalPotentialBonus::class.java, emptySet(), "totalPotentialBonus")
  private val sequencesAdapter: JsonAdapter<List<Sequence>> = moshi.adapter(Types.newParameterizedType(List::class.java, Sequence::class.java), emptySet(), "sequences")
  /**
   * javaObjectType asks for the boxed Boolean so JSON null can be read and written; the same
   * adapter serves has_voucher and cancel_button_shown.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasVoucher")
  private val voucherUserListAdapter: JsonAdapter<List<VoucherUser>?> = moshi.adapter(Types.newParameterizedType(List::class.java, VoucherUser::class.java), emptySet(), "voucherUser")

  @Volatile
  private var constructorRef: Constructor<Result>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Result)"

  override fun fromJson(reader: JsonReader): Result {
    var groupCode: String? = null
    var groupId: String? = null
    var orderItemId: String? = null
    var refundAmount: RefundAmount? = null
    var status: String? = null
    var totalPotentialBonus: TotalPotentialBonus? = null
    var sequences: List<Sequence>? = null
    var hasVoucher: Boolean? = null
    var voucherUser: List<VoucherUser>? = null
    var groupName: String? = null
    var mumAddress: String? = null
    var mumName: String? = null
    var deliveryNote: String? = null
    var paymentNote: String? = null
    var startDate: String? = null
    var createdAtString: String? = null
    var cancelButtonShown: Boolean? = null
    // All 32 bits start set, and each recognised key clears bit N for its index N, so a set bit
    // among the low seventeen means that key never appeared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName leaves an unmatched name unread, so both the name and its value are skipped
          // here.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          groupCode = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          groupId = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          orderItemId = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          refundAmount = refundAmountAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          status = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          totalPotentialBonus = totalPotentialBonusAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          // A JSON null for sequences throws a JsonDataException naming the path, since the
          // property is non-null; a missing key instead falls through to the empty-list default.
          sequences = sequencesAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("sequences", "sequences", reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          hasVoucher = booleanAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          voucherUser = voucherUserListAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          groupName = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          mumAddress = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          mumName = stringAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          deliveryNote = stringAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          paymentNote = stringAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          startDate = stringAdapter.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
          createdAtString = stringAdapter.fromJson(reader)
          mask = mask and 0xffff7fff.toInt()
        }
        16 -> {
          cancelButtonShown = booleanAdapter.fromJson(reader)
          mask = mask and 0xfffeffff.toInt()
        }
      }
    }
    reader.endObject()
    // Once all seventeen keys are seen, bits 0–16 are clear and the mask is 0xfffe0000. Example: a
    // body with only code and sequences clears bits 0 and 6, giving 0xffffffbe, so the else branch
    // runs and the other fifteen properties take their defaults. A repeated key keeps its last
    // value.
    return if (mask == 0xfffe0000.toInt()) {
      // All constructor arguments are present, use the fast path
      Result(
          groupCode = groupCode,
          groupId = groupId,
          orderItemId = orderItemId,
          refundAmount = refundAmount,
          status = status,
          totalPotentialBonus = totalPotentialBonus,
          sequences = sequences as List<Sequence>,
          hasVoucher = hasVoucher,
          voucherUser = voucherUser,
          groupName = groupName,
          mumAddress = mumAddress,
          mumName = mumName,
          deliveryNote = deliveryNote,
          paymentNote = paymentNote,
          startdate = startDate,
          createAt = createdAtString,
          cancelButtonShown = cancelButtonShown
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?: Result::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          RefundAmount::class.java,
          String::class.java,
          TotalPotentialBonus::class.java,
          List::class.java,
          Boolean::class.javaObjectType,
          List::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // Arguments follow the declared parameters: the seventeen values, then the mask, whose set
      // bits tell the constructor which parameters to replace with defaults, then null for the
      // marker parameter.
      localConstructor.newInstance(
          groupCode,
          groupId,
          orderItemId,
          refundAmount,
          status,
          totalPotentialBonus,
          sequences,
          hasVoucher,
          voucherUser,
          groupName,
          mumAddress,
          mumName,
          deliveryNote,
          paymentNote,
          startDate,
          createdAtString,
          cancelButtonShown,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Result?) {
    // A null Result is rejected; callers that need null must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written, including those whose value is null; JsonWriter drops a null-valued
    // name unless serializeNulls is on, so the keys in the output can vary.
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.groupCode)
    writer.name("id")
    stringAdapter.toJson(writer, value_.groupId)
    writer.name("order_item_id")
    stringAdapter.toJson(writer, value_.orderItemId)
    writer.name("refund_amount")
    refundAmountAdapter.toJson(writer, value_.refundAmount)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("total_potential_bonus")
    totalPotentialBonusAdapter.toJson(writer, value_.totalPotentialBonus)
    writer.name("sequences")
    sequencesAdapter.toJson(writer, value_.sequences)
    writer.name("has_voucher")
    booleanAdapter.toJson(writer, value_.hasVoucher)
    writer.name("voucher_user")
    voucherUserListAdapter.toJson(writer, value_.voucherUser)
    writer.name("name")
    stringAdapter.toJson(writer, value_.groupName)
    writer.name("mum_address")
    stringAdapter.toJson(writer, value_.mumAddress)
    writer.name("mum_name")
    stringAdapter.toJson(writer, value_.mumName)
    writer.name("delivery_note")
    stringAdapter.toJson(writer, value_.deliveryNote)
    writer.name("payment_note")
    stringAdapter.toJson(writer, value_.paymentNote)
    writer.name("start_date")
    stringAdapter.toJson(writer, value_.startdate)
    writer.name("created_at_string")
    stringAdapter.toJson(writer, value_.createAt)
    writer.name("cancel_button_shown")
    booleanAdapter.toJson(writer, value_.cancelButtonShown)
    writer.endObject()
  }
}
