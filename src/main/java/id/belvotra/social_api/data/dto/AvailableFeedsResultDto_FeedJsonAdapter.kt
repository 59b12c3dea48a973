/*
 * Reads and writes AvailableFeedsResultDto.Feed as JSON, sharing one nullable String adapter for
 * both id and code. Unknown keys are skipped, and a two-bit mask recording which keys appeared
 * decides how the object is built.
 */
package id.belvotra.social_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AvailableFeedsResultDto_FeedJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableFeedsResultDto.Feed>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    @Volatile
    private var constructorRef: Constructor<AvailableFeedsResultDto.Feed>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AvailableFeedsResultDto.Feed)"

    override fun fromJson(reader: JsonReader): AvailableFeedsResultDto.Feed {
        var id: String? = null
        var code: String? = null
        // Bit 0 marks id as read and bit 1 marks code; each is cleared when its key is seen, even
        // when the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 3.inv() means both keys appeared. With only "id" present, the mask is -1 and 1.inv() =
        // -2, so the cached defaults constructor is used with mask -2 and code takes its default.
        return if (mask0 == 3.inv()) {
            AvailableFeedsResultDto.Feed(id, code)
        } else {
            // The reflective lookup runs only until the volatile cache is filled.
            val localConstructor: Constructor<AvailableFeedsResultDto.Feed> =
                this.constructorRef ?: AvailableFeedsResultDto.Feed::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{this.constructorRef = it}
            localConstructor.newInstance(id, code, mask0, null)
        }
    }

    /**
     * Null input throws; both keys are always written, each as JSON null when its value is null.
     */
    override fun toJson(writer: JsonWriter, value_: AvailableFeedsResultDto.Feed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
