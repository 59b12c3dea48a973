/*
 * Reads and writes the innermost Request object, whose three string fields all share one String
 * adapter from Moshi. Each of introduction, request_id and status owns a mask bit (1, 2 or 4) that
 * is cleared when its key is read. Afterwards the mask shows which parameters still need their
 * empty-string default. Unknown keys are skipped, and writing emits all three fields in a fixed
 * order.
 */
package id.belvotra.xmatchmaking.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class CreateBravomexRequestDto_Result_RequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateBravomexRequestDto.Result.Request>() {
    /**
     * Option indexes 0, 1 and 2 match the when branches below and mask bits 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("introduction", "request_id", "status")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "introduction")

    @Volatile
    private var constructorRef: Constructor<CreateBravomexRequestDto.Result.Request>? = null

    override fun fromJson(reader: JsonReader): CreateBravomexRequestDto.Result.Request {
        var introduction: String? = null
        var requestId: String? = null
        var status: String? = null
        // Bits still set in the mask mark parameters that take their default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    introduction = stringAdapter.fromJson(reader) ?: throw unexpectedNull("introduction", "introduction", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // A repeated key overwrites the earlier value, and clearing its bit a second
                    // time changes nothing.
                    requestId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("requestId", "request_id", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status", reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1, 2 and 4 from -1 gives -8, which means all three keys were present. If
        // only status arrived, the mask is -5, and the reflective path fills introduction and
        // requestId with empty strings.
        if (mask == -8) {
            return CreateBravomexRequestDto.Result.Request(
                introduction!!,
                requestId!!,
                status!!,
            )
        }
        // The parameter list must match the data class's three String fields in order, followed by
        // the int mask and the marker, or getDeclaredConstructor throws.
        val constructor = constructorRef ?: CreateBravomexRequestDto.Result.Request::class.java
            .getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DEFAULT_CONSTRUCTOR_MARKER
            )
            .also { constructorRef = it }
        // Fields that were not read are still null here; the constructor replaces each one whose
        // mask bit is set.
        return constructor.newInstance(introduction, requestId, status, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CreateBravomexRequestDto.Result.Request?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("introduction")
        stringAdapter.toJson(writer, value.introduction)
        writer.name("request_id")
        stringAdapter.toJson(writer, value.requestId)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateBravomexRequestDto.Result.Request)"
}
