/*
 * Converts one request entry between JSON and its Kotlin object: a nested zalvatro object plus
 * three strings. The nested object is delegated to the adapter Moshi resolves for its type, and
 * one String adapter serves introduction, request_id and status. fromJson reads keys in any order,
 * skips unknown ones and clears one mask bit per key read. The final mask chooses the plain
 * constructor or a cached reflective one that applies class defaults.
 */
package id.belvotra.xmatchmaking.data.dto.zalvatro_request

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A JSON null for zalvatro, introduction, request_id or status throws. An absent key takes the
 * constructor default.
 */
class ZalvatroRequestDto_Result_RequestJsonAdapter(moshi: Moshi) : JsonAdapter<ZalvatroRequestDto.Result.Request>() {
    /**
     * Indexes 0 to 3 here are the when branches in fromJson and the bit positions 1, 2, 4 and 8,
     * so reordering one means reordering all of them.
     */
    val options = JsonReader.Options.of(
            "zalvatro",
            "introduction",
            "request_id",
            "status")

    /**
     * Resolved once when this adapter is built, so the lookup is not repeated for each request
     * entry.
     */
    val zalvatroAdapter: JsonAdapter<ZalvatroRequestDto.Result.Request.Zalvatro> = moshi.adapter<ZalvatroRequestDto.Result.Request.Zalvatro>(ZalvatroRequestDto.Result.Request.Zalvatro::class.java, emptySet(), "zalvatro")

    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "introduction")

    /**
     * All four keys are written every time in this order, and values equal to defaults are not
     * omitted.
     */
    override fun toJson(writer: JsonWriter, value_: ZalvatroRequestDto.Result.Request?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zalvatro")
        zalvatroAdapter.toJson(writer, value_.zalvatro)
        writer.name("introduction")
        stringAdapter.toJson(writer, value_.introduction)
        writer.name("request_id")
        stringAdapter.toJson(writer, value_.requestId)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
    override fun fromJson(reader: JsonReader): ZalvatroRequestDto.Result.Request {

        var zalvatro: ZalvatroRequestDto.Result.Request.Zalvatro? = null
        var introduction: String? = null
        var requestId: String? = null
        var status: String? = null
        // Bits 1, 2, 4 and 8 map to zalvatro, introduction, request_id and status. For example,
        // without status the mask ends at -8, and only status takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    zalvatro = zalvatroAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zalvatro", "zalvatro", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    introduction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("introduction", "introduction", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    requestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestId", "request_id", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // selectName leaves unmatched keys unconsumed, so the name is skipped before
                    // its value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // With all four keys present the mask is -16. Any other value means at least one key was
        // absent.
        reader.endObject()
        // All properties present: primary constructor; otherwise the defaults constructor fills the missing ones
        return if (mask0 == -16) { ZalvatroRequestDto.Result.Request(
                zalvatro = zalvatro!!,
                introduction = introduction!!,
                requestId = requestId!!,
                status = status!!
        ) } else {
            (constructorRef ?: ZalvatroRequestDto.Result.Request::class.java.getDeclaredConstructor(ZalvatroRequestDto.Result.Request.Zalvatro::class.java,
                            String::class.java, String::class.java, String::class.java,
                            kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it })
                    .newInstance(
                            zalvatro,
                            introduction,
                            requestId,
                            status,
                            mask0,
                            null)
        }
    }
    /**
     * Stays null until the first entry with a missing key. The reflective lookup result is then
     * cached, and later calls reuse it.
     */
    @Volatile
    var constructorRef: Constructor<ZalvatroRequestDto.Result.Request>? = null
    /**
     * The text only names the adapter for debugging output, and the number is just the builder's
     * starting capacity.
     */
    override fun toString(): String = buildString(58) { append("GeneratedJsonAdapter(").append("ZalvatroRequestDto.Result.Request").append(')') }
}
