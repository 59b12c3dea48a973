/*
 * Parses and writes BelvotraTokoSegmentationDto.SegmentData, reading is_on_segment as a boxed
 * Boolean and neartail_url as a String. fromJson tracks the keys it has seen in a bit mask. With
 * both keys present it uses the primary constructor. Otherwise it looks up the mask-taking
 * constructor once, caches it in constructorRef and passes the mask, so unseen fields get their
 * null defaults. toJson always writes both keys, in the same order as options.
 */
package id.belvotra.mapantokoapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BelvotraTokoSegmentationDto_SegmentDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BelvotraTokoSegmentationDto.SegmentData>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_on_segment", "neartail_url"
    )

    /**
     * javaObjectType asks for java.lang.Boolean rather than the primitive, so this adapter can
     * carry null.
     */
    private val isOnSegmentAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), 
        "isOnSegment"
    )

    private val neartailUrlAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), 
        "neartailUrl"
    )


    @Volatile
    private var constructorRef: Constructor<BelvotraTokoSegmentationDto.SegmentData>? = null

    override fun fromJson(reader: JsonReader): BelvotraTokoSegmentationDto.SegmentData? {
        reader.beginObject()
        // Bit 0 tracks is_on_segment and bit 1 tracks neartail_url. A cleared bit means the key
        // was read, even if its value was null.
        var mask = -1

        var isOnSegment: Boolean? = null
        var neartailUrl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isOnSegment = isOnSegmentAdapter.fromJson(reader).also { mask = mask and 0xFFFFFFFE.toInt() }
                1 -> neartailUrl = neartailUrlAdapter.fromJson(reader).also { mask = mask and 0xFFFFFFFD.toInt() }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"is_on_segment": true} leaves mask at 0xFFFFFFFE, which is not 0xFFFFFFFC. The
        // reflective path then runs with bit 1 set, and neartailUrl defaults to null.
        if (mask == 0xFFFFFFFC.toInt()) {
            return BelvotraTokoSegmentationDto.SegmentData(
                isOnSegment = isOnSegment,
                neartailUrl = neartailUrl
            )
        }

        val localConstructor: Constructor<BelvotraTokoSegmentationDto.SegmentData> = constructorRef ?: BelvotraTokoSegmentationDto.SegmentData::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

        // Arguments follow the signature looked up above: the two fields, then the mask, then null
        // for the marker parameter.
        return localConstructor.newInstance(
            isOnSegment,
            neartailUrl,
            mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: BelvotraTokoSegmentationDto.SegmentData?) {
        // A null value throws here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("is_on_segment")
        isOnSegmentAdapter.toJson(writer, value.isOnSegment)
        writer.name("neartail_url")
        neartailUrlAdapter.toJson(writer, value.neartailUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BelvotraTokoSegmentationDto.SegmentData)"
    }
}
