/*
 * Converts between a JSON object with snake_case keys and a Sequence value through Moshi. fromJson
 * walks the object's names once and matches each against the fixed options list. It hands each
 * value to the delegate adapter for that property's type and clears one bit of a mask for each key
 * it saw. After the object closes, the mask decides between the plain constructor and a cached
 * reflective constructor that applies declared defaults. toJson writes all fifteen properties in
 * one fixed order, so the options order, the when indices, the mask bits, the reflective parameter
 * list and the write order must change together.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds only delegate adapters and a cached constructor, so one instance can serve many reads; the
 * Moshi passed in must supply an adapter for every property type, since each is requested here
 * when the adapter is built.
 */
class SequenceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Sequence>() {
  /**
   * The index in this list is what selectName returns, so position i must match when branch i and
   * mask bit i; JSON names differ from property names here, for example refund_amount feeds
   * amountRefund.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "item", "member_name",
      "member_phone", "number", "order", "refund_amount", "sequence_amount", "sequence_date",
      "show_winner", "status", "send_to_mum", "eta_information", "has_voucher", "voucher_user")

  /**
   * Reused for all six String properties, even though it is requested under the name id.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val itemAdapter: JsonAdapter<Item?> = moshi.adapter(Item::class.java, emptySet(),
      "item")

  /**
   * Boxed Int type, so it matches the nullable Int? parameter that number has in both
   * constructors.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "number")

  private val orderAdapter: JsonAdapter<Order?> = moshi.adapter(Order::class.java, emptySet(),
      "order")

  private val amountRefundAdapter: JsonAdapter<AmountRefund?> =
      moshi.adapter(AmountRefund::class.java, emptySet(), "amountRefund")

  private val sequenceAmountAdapter: JsonAdapter<SequenceAmount?> =
      moshi.adapter(SequenceAmount::class.java, emptySet(), "sequenceAmount")

  /**
   * One Boolean adapter serves showWinner, sendToMum and hasVoucher.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showWinner")

  /**
   * Built for List<Sequence.VoucherUserInfo>, so each element is read by whatever adapter Moshi
   * supplies for VoucherUserInfo.
   */
  private val voucherUserInfoListAdapter: JsonAdapter<List<Sequence.VoucherUserInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          Sequence.VoucherUserInfo::class.java), emptySet(), "voucherUser")

  @Volatile
  private var constructorRef: Constructor<Sequence>? = null

  /**
   * The reader must be positioned at the start of an object; each property stays null until its
   * key appears.
   */
  override fun fromJson(reader: JsonReader): Sequence {
    var id: String? = null
    var item: Item? = null
    var memberName: String? = null
    var memberPhone: String? = null
    var number: Int? = null
    var order: Order? = null
    var amountRefund: AmountRefund? = null
    var sequenceAmount: SequenceAmount? = null
    var sequenceDate: String? = null
    var showWinner: Boolean? = null
    var status: String? = null
    var sendToMum: Boolean? = null
    var etaInformation: String? = null
    var hasVoucher: Boolean? = null
    var voucherUser: List<Sequence.VoucherUserInfo>? = null
    reader.beginObject()
    // A bit stays set for every property missing from the JSON so its default is used.
    var mask = -1
    while (reader.hasNext()) {
      // A value of -1 means the name is not in options; both the name and its whole value, nested
      // objects included, are skipped, and the mask is untouched.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Whatever the delegate returns, null included, counts as present: the bit is cleared,
          // so the constructor receives this value and not the default.
          id = stringAdapter.fromJson(reader)
          // A repeated key is read again and its later value wins; clearing a bit that is already
          // cleared changes nothing.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          item = itemAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          memberName = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          memberPhone = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          number = intAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          order = orderAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          amountRefund = amountRefundAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          sequenceAmount = sequenceAmountAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          sequenceDate = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          showWinner = booleanAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          status = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          sendToMum = booleanAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          etaInformation = stringAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          hasVoucher = booleanAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          voucherUser = voucherUserInfoListAdapter.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
      }
    }
    reader.endObject()
    // Equals 0xffff8000 only when bits 0 to 14, one per property, are all cleared, meaning every
    // key appeared; for example, JSON without voucher_user leaves bit 14 set, gives mask
    // 0xffffc000, and takes the reflective path.
    return if (mask == 0xffff8000.toInt()) {
       Sequence(
          id = id,
          item = item,
          memberName = memberName,
          memberPhone = memberPhone,
          number = number,
          order = order,
          amountRefund = amountRefund,
          sequenceAmount = sequenceAmount,
          sequenceDate = sequenceDate,
          showWinner = showWinner,
          status = status,
          sendToMum = sendToMum,
          etaInformation = etaInformation,
          hasVoucher = hasVoucher,
          voucherUser = voucherUser
      )
    } else {
      // Looks up Kotlin's defaults constructor, which takes the fifteen values, then the int mask,
      // then a marker argument; each set bit makes it use that parameter's declared default
      // instead of the value passed.
      @Suppress("UNCHECKED_CAST")
      val constructorRef = this.constructorRef ?:
          Sequence::class.java.getDeclaredConstructor(String::class.java,
          Item::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Order::class.java, AmountRefund::class.java, SequenceAmount::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          String::class.java, Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
      // Passes the mask as built and null for the marker parameter.
      return constructorRef.newInstance(id, item, memberName, memberPhone, number, order,
          amountRefund, sequenceAmount, sequenceDate, showWinner, status, sendToMum, etaInformation,
          hasVoucher, voucherUser, mask, null)
    }
  }

  /**
   * Hands every property to its delegate adapter even when it is null; a null Sequence throws, and
   * callers who need null written must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: Sequence?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("item")
    itemAdapter.toJson(writer, value.item)
    writer.name("member_name")
    stringAdapter.toJson(writer, value.memberName)
    writer.name("member_phone")
    stringAdapter.toJson(writer, value.memberPhone)
    writer.name("number")
    intAdapter.toJson(writer, value.number)
    writer.name("order")
    orderAdapter.toJson(writer, value.order)
    writer.name("refund_amount")
    amountRefundAdapter.toJson(writer, value.amountRefund)
    writer.name("sequence_amount")
    sequenceAmountAdapter.toJson(writer, value.sequenceAmount)
    writer.name("sequence_date")
    stringAdapter.toJson(writer, value.sequenceDate)
    writer.name("show_winner")
    booleanAdapter.toJson(writer, value.showWinner)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("send_to_mum")
    booleanAdapter.toJson(writer, value.sendToMum)
    writer.name("eta_information")
    stringAdapter.toJson(writer, value.etaInformation)
    writer.name("has_voucher")
    booleanAdapter.toJson(writer, value.hasVoucher)
    writer.name("voucher_user")
    voucherUserInfoListAdapter.toJson(writer, value.voucherUser)
    writer.endObject()
  }

  /**
   * Names the adapter by its target type; the capacity 32 only presizes the buffer.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Sequence").append(')') }
}
