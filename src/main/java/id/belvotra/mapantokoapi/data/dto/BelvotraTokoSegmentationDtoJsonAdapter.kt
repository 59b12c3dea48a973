/*
 * Parses and writes BelvotraTokoSegmentationDto. The nested data object goes to the SegmentData
 * adapter obtained from moshi, and the message goes to a String adapter. fromJson records in a bit
 * mask which keys it saw. When both were seen it calls the primary constructor; otherwise it
 * calls, by reflection, the constructor that takes the fields, an Int mask and a marker, so absent
 * fields keep their declared defaults.
 */
package id.belvotra.mapantokoapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BelvotraTokoSegmentationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BelvotraTokoSegmentationDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "data", "message"
    )

    private val segmentDataAdapter: JsonAdapter<BelvotraTokoSegmentationDto.SegmentData?> = moshi.adapter(
        BelvotraTokoSegmentationDto.SegmentData::class.java,
        emptySet(), 
        "segmentData"
    )

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), 
        "message"
    )


    /**
     * Volatile, so a constructor stored by one thread is seen by others. If two threads race, each
     * finds the same constructor and the later store replaces the first.
     */
    @Volatile
    private var constructorRef: Constructor<BelvotraTokoSegmentationDto>? = null

    override fun fromJson(reader: JsonReader): BelvotraTokoSegmentationDto? {
        reader.beginObject()
        // All bits start set. Reading key 0 clears bit 0 and reading key 1 clears bit 1, even when
        // the value is JSON null.
        var mask = -1

        var segmentData: BelvotraTokoSegmentationDto.SegmentData? = null
        var message: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> segmentData = segmentDataAdapter.fromJson(reader).also { mask = mask and 0xFFFFFFFE.toInt() }
                1 -> message = messageAdapter.fromJson(reader).also { mask = mask and 0xFFFFFFFD.toInt() }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFFC means both bits were cleared. If only message is present, mask ends as
        // 0xFFFFFFFD with bit 0 still set, and the reflective path gives segmentData its default
        // null.
        if (mask == 0xFFFFFFFC.toInt()) {
            return BelvotraTokoSegmentationDto(
                segmentData = segmentData,
                message = message
            )
        }

        val localConstructor: Constructor<BelvotraTokoSegmentationDto> = constructorRef ?: BelvotraTokoSegmentationDto::class.java.getDeclaredConstructor(
            BelvotraTokoSegmentationDto.SegmentData::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

        // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter of the signature looked
        // up above.
        return localConstructor.newInstance(
            segmentData,
            message,
            mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: BelvotraTokoSegmentationDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("data")
        segmentDataAdapter.toJson(writer, value.segmentData)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BelvotraTokoSegmentationDto)"
    }
}
