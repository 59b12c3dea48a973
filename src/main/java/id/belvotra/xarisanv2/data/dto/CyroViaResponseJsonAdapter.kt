/*
 * Moshi adapter for CyroViaResponse that reads and writes its single result property under the
 * name result. fromJson clears bit 0 of a mask when it reads result. If the key never appears, it
 * calls the cached default-argument constructor through reflection, so result becomes
 * ResultReserve(). toJson always writes the result object.
 */
package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CyroViaResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CyroViaResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val resultAdapter: JsonAdapter<ResultReserve> = moshi.adapter(ResultReserve::class.java,
        emptySet(), "result")

    @Volatile
    private var constructorRef: Constructor<CyroViaResponse>? = null

    override fun fromJson(reader: JsonReader): CyroViaResponse? {
        var result: ResultReserve? = null
        // A set bit marks a property that was not read and keeps its default
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws instead of falling back to the default; only a missing
                    // key uses the default.
                    result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)
                    mask = mask and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, so result was read and the direct constructor can be used.
        if (mask == -2) {
            return CyroViaResponse(
                result = result!!
            )
        } else {
            val localConstructor: Constructor<CyroViaResponse> = this.constructorRef ?:
            CyroViaResponse::class.java.getDeclaredConstructor(ResultReserve::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Here mask is -1 and result is null; the generated constructor ignores that null
            // because bit 0 is set, and builds ResultReserve() itself.
            return localConstructor.newInstance(
                result,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CyroViaResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CyroViaResponse").append(')') }
}
