/*
 * Reads and writes WelvoNoResponse, passing the meta object to the Meta adapter and the result
 * object to the Result adapter from Moshi. Each key read clears one mask bit. When both keys are
 * present the constructor is called directly; otherwise Kotlin's default-argument constructor is
 * invoked by reflection so that missing parts take their declared defaults.
 */
package id.belvotra.xmission.data.dto.finished

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class WelvoNoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WelvoNoResponse>() {

    /**
     * selectName returns 0 for meta and 1 for result, matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("meta", "result")

    private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(
        Meta::class.java,
        emptySet(), "meta"
    )

    private val resultAdapter: JsonAdapter<Result> = moshi.adapter(
        Result::class.java,
        emptySet(), "result"
    )

    /**
     * Stays null until a response lacks meta or result, then holds the reflected constructor for
     * later calls.
     */
    @Volatile
    private var constructorRef: Constructor<WelvoNoResponse>? = null

    override fun fromJson(reader: JsonReader): WelvoNoResponse {

        reader.beginObject()
        var meta: Meta? = null
        var result: Result? = null
        // Reading meta clears bit 0 and reading result clears bit 1, so both read gives
        // 0xfffffffc; with only result present the mask is 0xfffffffd, and bit 0 makes the
        // constructor default meta.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    meta = metaAdapter.fromJson(reader)
                    // A JSON null for either key throws instead of falling back to the default.
                    if (meta == null) throw Util.unexpectedNull("meta", "meta", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    result = resultAdapter.fromJson(reader)
                    if (result == null) throw Util.unexpectedNull("result", "result", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read: use the primary constructor, otherwise the one that fills in defaults.
        if (mask0 == 0xfffffffc.toInt()) {

            return WelvoNoResponse(
                meta!!,
                result!!
            )
        } else {

            val localConstructor: Constructor<WelvoNoResponse> = this.constructorRef ?: run {
                val constructor = WelvoNoResponse::class.java.getDeclaredConstructor(
                    Meta::class.java,
                    Result::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
                constructor
            }
            // Missing properties arrive as null in their slots and are replaced by defaults
            // according to mask0; the last argument fills the marker parameter.
            return localConstructor.newInstance(
                meta, result, mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: WelvoNoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, meta first, whatever order they were read in.
        writer.beginObject()
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(").append("WelvoNoResponse")
            .append(')')
        return sb.toString()
    }
}
