/*
 * Converts GarveroCreateGroupRequestDto to and from a JSON object keyed by snake_case names.
 * fromJson reads keys in any order, matches each against options by index, stores the value in a
 * nullable local and skips unknown keys, while a bit mask records which optional keys appeared. It
 * then builds the object either with a direct constructor call or through a cached reflective
 * constructor that takes the mask, so optional keys that never appeared get their defaults. toJson
 * writes all nine keys in a fixed order through the same per-type adapters, which are all built
 * once from the Moshi instance passed in.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import id.belvotra.networkservice.dto.GarveroCreateGroupRequestDto.Member

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class GarveroCreateGroupRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<GarveroCreateGroupRequestDto>() {
    /**
     * The order of these names fixes the indices that selectName returns, so it must match the
     * branches 0 to 8 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("drawing_period", "group_name", "members",
            "phone_number", "request_id", "start_date", "voucher_code", "garvero_type",
            "draft_id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "drawingPeriod")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "groupName")
    private val membersAdapter: JsonAdapter<List<Member>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Member::class.java), emptySet(), "members")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "garveroType")

    /**
     * Volatile so a constructor cached by one thread is visible to others; if two threads miss the
     * cache at once, each looks it up and the later write replaces the earlier.
     */
    @Volatile
    private var constructorRef: Constructor<GarveroCreateGroupRequestDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GarveroCreateGroupRequestDto)"

    override fun fromJson(reader: JsonReader): GarveroCreateGroupRequestDto {
        reader.beginObject()

        // A null local means the key was not seen, which is why drawingPeriod is a boxed Int?
        // rather than an Int.
        var drawingPeriod: Int? = null
        var groupName: String? = null
        var members: List<Member>? = null
        var phoneNumber: String? = null
        var requestId: String? = null
        var startDate: String? = null
        var voucherCode: String? = null
        var garveroType: String? = null
        var draftId: String? = null
        // Starting at -1 sets every bit, so every parameter counts as "use the default" until its
        // key is read; only bits 7 and 8 are ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            // A repeated key runs its branch again and overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their whole value, nested
                    // objects included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails here, while an absent key
                    // fails only later, when the object is built.
                    drawingPeriod = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("drawingPeriod", "drawing_period", reader)
                }
                1 -> {
                    groupName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupName", "group_name", reader)
                }
                2 -> {
                    members = membersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("members", "members", reader)
                }
                3 -> {
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phone_number", reader)
                }
                4 -> {
                    requestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestId", "request_id", reader)
                }
                5 -> {
                    startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate", "start_date", reader)
                }
                6 -> {
                    voucherCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voucherCode", "voucher_code", reader)
                }
                7 -> {
                    garveroType = nullableStringAdapter.fromJson(reader)
                    // Bit 7 is the parameter index of garveroType. Clearing it passes the value
                    // read, even an explicit null, instead of the default.
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    draftId = nullableStringAdapter.fromJson(reader)
                    // Bit 8, 0x100, is the parameter index of draftId.
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // When both optional keys were read, -1 with 0x80 and 0x100 cleared is 0xfffffe7f, so no
        // default is needed and the primary constructor is called without reflection. For any
        // other mask, the reflective path below runs.
        return if (mask0 == 0xfffffe7f.toInt()) {
            GarveroCreateGroupRequestDto(
                drawingPeriod = drawingPeriod ?: throw Util.missingProperty("drawingPeriod", "drawing_period", reader),
                groupName = groupName ?: throw Util.missingProperty("groupName", "group_name", reader),
                members = members ?: throw Util.missingProperty("members", "members", reader),
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
                requestId = requestId ?: throw Util.missingProperty("requestId", "request_id", reader),
                startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
                voucherCode = voucherCode ?: throw Util.missingProperty("voucherCode", "voucher_code", reader),
                garveroType = garveroType,
                draftId = draftId,
            )
        } else {
            // The signature is the nine fields, then the mask and a marker parameter. For example,
            // if only garvero_type was seen, mask0 is 0xffffff7f, so draftId takes its default.
            val localConstructor: Constructor<GarveroCreateGroupRequestDto> = this.constructorRef ?:
            GarveroCreateGroupRequestDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, List::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // When no optional key was read, mask0 is still -1 and both garveroType and draftId
            // take their defaults. Required values are checked in parameter order, so the first
            // missing one in that order is reported. The final null fills the marker parameter.
            localConstructor.newInstance(
                drawingPeriod ?: throw Util.missingProperty("drawingPeriod", "drawing_period", reader),
                groupName ?: throw Util.missingProperty("groupName", "group_name", reader),
                members ?: throw Util.missingProperty("members", "members", reader),
                phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
                requestId ?: throw Util.missingProperty("requestId", "request_id", reader),
                startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
                voucherCode ?: throw Util.missingProperty("voucherCode", "voucher_code", reader),
                garveroType,
                draftId,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is written on every call, including the two optional ones; whether a null
     * garveroType or draftId shows up in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: GarveroCreateGroupRequestDto?) {
        if (value == null) {
            // A null top-level value is rejected here, so callers that need to write null must
            // wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("drawing_period")
        this.intAdapter.toJson(writer, value.drawingPeriod)
        writer.name("group_name")
        this.stringAdapter.toJson(writer, value.groupName)
        writer.name("members")
        this.membersAdapter.toJson(writer, value.members)
        writer.name("phone_number")
        this.stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("request_id")
        this.stringAdapter.toJson(writer, value.requestId)
        writer.name("start_date")
        this.stringAdapter.toJson(writer, value.startDate)
        writer.name("voucher_code")
        this.stringAdapter.toJson(writer, value.voucherCode)
        writer.name("garvero_type")
        this.nullableStringAdapter.toJson(writer, value.garveroType)
        writer.name("draft_id")
        this.nullableStringAdapter.toJson(writer, value.draftId)
        writer.endObject()
    }
}
