/*
 * Converts between a JSON object with five snake_case keys and
 * GarveroCreateGroupRequestDto.Member, and treats every field as required and non-null. fromJson
 * walks the object's keys once and holds each recognised value in a local. It builds the Member
 * only after the object closes. toJson writes the same five keys back in a fixed order. Two
 * delegate adapters, obtained from Moshi at construction, do the per-value work and are reused on
 * every call.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class GarveroCreateGroupRequestDto_MemberJsonAdapter(moshi: Moshi) : JsonAdapter<GarveroCreateGroupRequestDto.Member>() {
  /**
   * Key order here fixes the indices that selectName returns, so the when branches in fromJson
   * must stay aligned with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fullname", "order_id", "phone_number",
      "send_to_mum", "item_code")

  /**
   * Serves all four String fields, not only fullName; when it returns null, the calling branch
   * turns that into unexpectedNull.
   */
  private val fullNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fullName")

  private val sendToMumAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "sendToMum")

  override fun toString(): String = "GeneratedJsonAdapter(GarveroCreateGroupRequestDto.Member)"

  override fun fromJson(reader: JsonReader): GarveroCreateGroupRequestDto.Member {
    reader.beginObject()

    var fullName: String? = null
    var orderId: String? = null
    var phoneNumber: String? = null
    var sendToMum: Boolean? = null
    var itemCode: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised keys are consumed together with their values and ignored, so extra fields
          // in the JSON do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> fullName =
            fullNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName", "fullname",
                reader)
        1 -> orderId =
            fullNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "order_id",
                reader)
        2 -> phoneNumber = fullNameAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("phoneNumber", "phone_number", reader)
        3 -> sendToMum = sendToMumAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sendToMum", "send_to_mum", reader)
        4 -> itemCode =
            fullNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemCode", "item_code",
                reader)
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws missingProperty here; for
    // example, {"fullname":"A"} passes fullName and then fails on orderId.
    return GarveroCreateGroupRequestDto.Member(
        fullName = fullName ?: throw Util.missingProperty("fullName", "fullname", reader),
        orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
            reader),
        sendToMum = sendToMum ?: throw Util.missingProperty("sendToMum", "send_to_mum", reader),
        itemCode = itemCode ?: throw Util.missingProperty("itemCode", "item_code", reader)
    )
  }

  /**
   * The same fullNameAdapter writes every text field, and the keys go out in options order.
   */
  override fun toJson(writer: JsonWriter, value_: GarveroCreateGroupRequestDto.Member?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fullname")
    fullNameAdapter.toJson(writer, value_.fullName)
    writer.name("order_id")
    fullNameAdapter.toJson(writer, value_.orderId)
    writer.name("phone_number")
    fullNameAdapter.toJson(writer, value_.phoneNumber)
    writer.name("send_to_mum")
    sendToMumAdapter.toJson(writer, value_.sendToMum)
    writer.name("item_code")
    fullNameAdapter.toJson(writer, value_.itemCode)
    writer.endObject()
  }
}
