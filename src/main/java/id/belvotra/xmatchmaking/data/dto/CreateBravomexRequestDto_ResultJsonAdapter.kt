/*
 * Converts CreateBravomexRequestDto.Result to and from JSON, reading only its "request" key
 * through a Request adapter obtained from Moshi. As in the other adapters, a mask bit starts set
 * and is cleared when the key is read. If the key was present, the plain constructor is used.
 * Otherwise a default-argument constructor, looked up once by reflection and kept in a volatile
 * field, supplies the missing value. Writing always emits "request", even when it holds default
 * data.
 */
package id.belvotra.xmatchmaking.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class CreateBravomexRequestDto_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateBravomexRequestDto.Result>() {
    /**
     * Index 0 stands for "request", and unknown keys return -1 and are skipped together with their
     * values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("request")

    private val requestAdapter: JsonAdapter<CreateBravomexRequestDto.Result.Request> =
        moshi.adapter(CreateBravomexRequestDto.Result.Request::class.java, emptySet(), "request")

    @Volatile
    private var constructorRef: Constructor<CreateBravomexRequestDto.Result>? = null

    override fun fromJson(reader: JsonReader): CreateBravomexRequestDto.Result {
        var request: CreateBravomexRequestDto.Result.Request? = null
        // Bits still set in the mask mark parameters that take their default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null request value throws, so the default Request() applies only when the
                    // key is missing entirely.
                    request = requestAdapter.fromJson(reader) ?: throw unexpectedNull("request", "request", reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means the single bit was cleared, so request is set.
        if (mask == -2) {
            return CreateBravomexRequestDto.Result(request!!)
        }
        // When bit 0 is still set, this constructor ignores the null request and creates Request()
        // itself.
        val constructor = constructorRef ?: CreateBravomexRequestDto.Result::class.java
            .getDeclaredConstructor(CreateBravomexRequestDto.Result.Request::class.java, Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        return constructor.newInstance(request, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CreateBravomexRequestDto.Result?) {
        // Null values are refused; callers who need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("request")
        requestAdapter.toJson(writer, value.request)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateBravomexRequestDto.Result)"
}
