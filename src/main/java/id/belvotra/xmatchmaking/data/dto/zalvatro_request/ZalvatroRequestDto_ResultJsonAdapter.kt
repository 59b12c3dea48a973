/*
 * Converts the result wrapper, a single requests list, between JSON and its Kotlin object. The
 * list adapter comes from Moshi for a List of Request, so each element goes through whatever
 * Request adapter Moshi resolves. fromJson uses a one-bit mask to choose between the plain
 * constructor and a cached defaults constructor.
 */
package id.belvotra.xmatchmaking.data.dto.zalvatro_request

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZalvatroRequestDto_ResultJsonAdapter(moshi: Moshi) : JsonAdapter<ZalvatroRequestDto.Result>() {
    val options = JsonReader.Options.of(
            "requests")

    /**
     * Built with Types.newParameterizedType so that Moshi sees the element type, which a bare List
     * class would lose to erasure.
     */
    val requestsAdapter: JsonAdapter<List<ZalvatroRequestDto.Result.Request>> = moshi.adapter<List<ZalvatroRequestDto.Result.Request>>(Types.newParameterizedType(List::class.java, ZalvatroRequestDto.Result.Request::class.java), emptySet(), "requests")

    override fun toJson(writer: JsonWriter, value_: ZalvatroRequestDto.Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requests")
        requestsAdapter.toJson(writer, value_.requests)
        writer.endObject()
    }
    override fun fromJson(reader: JsonReader): ZalvatroRequestDto.Result {

        var requests: List<ZalvatroRequestDto.Result.Request>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array is accepted, but a JSON null here throws instead of falling
                    // back to the default.
                    requests = requestsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requests", "requests", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The mask is -2 when requests was read. If the key is absent the mask stays -1, and the
        // null requests argument is replaced by the class default.
        reader.endObject()
        // All properties present: primary constructor; otherwise the defaults constructor fills the missing ones
        return if (mask0 == -2) { ZalvatroRequestDto.Result(
                requests = requests!!
        ) } else {
            (constructorRef ?: ZalvatroRequestDto.Result::class.java.getDeclaredConstructor(List::class.java,
                            kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it })
                    .newInstance(
                            requests,
                            mask0,
                            null)
        }
    }
    @Volatile
    var constructorRef: Constructor<ZalvatroRequestDto.Result>? = null
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("ZalvatroRequestDto.Result").append(')') }
}
