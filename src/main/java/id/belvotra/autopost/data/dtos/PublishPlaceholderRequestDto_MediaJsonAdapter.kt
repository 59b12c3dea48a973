/*
 * Reads and writes one media entry, whose data and type fields are both optional. fromJson records
 * in a bit mask which keys were present. When both keys appear it calls the normal constructor;
 * otherwise it calls Kotlin's default-argument constructor, so absent fields take their declared
 * defaults.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("RedundantVisibilityModifier")
public class PublishPlaceholderRequestDto_MediaJsonAdapter(moshi: Moshi) :
    JsonAdapter<PublishPlaceholderRequestDto.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "type")

    private val dataAdapter: JsonAdapter<PublishPlaceholderRequestDto.Media.Data?> =
            moshi.adapter(PublishPlaceholderRequestDto.Media.Data::class.java, emptySet(), "data")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "type")

    /**
     * The constructor is looked up the first time it is needed and then reused. Two threads may
     * both look it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PublishPlaceholderRequestDto.Media>? = null

    public override fun fromJson(reader: JsonReader): PublishPlaceholderRequestDto.Media {
        var `data`: PublishPlaceholderRequestDto.Media.Data? = null
        var type: String? = null
        // The mask starts with every bit set. Bit 0 stands for data and bit 1 for type, and a bit
        // is cleared once its key is read, even when the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `data` = dataAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both keys are read, only bits 0 and 1 are cleared, giving 0xfffffffc. When only
        // type is present, mask0 is 0xfffffffe, so the branch below runs and bit 0 tells the
        // constructor to use the default for data.
        return if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            PublishPlaceholderRequestDto.Media(
                `data` = `data`,
                type = type
            )
        } else {
            val localConstructor: Constructor<PublishPlaceholderRequestDto.Media> =
                this.constructorRef ?:
                    PublishPlaceholderRequestDto.Media::class.java.getDeclaredConstructor(PublishPlaceholderRequestDto.Media.Data::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments are the two values, the mask, and a null for the marker parameter.
            localConstructor.newInstance(
                `data`,
                type,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: PublishPlaceholderRequestDto.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.`data`)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    public override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("PublishPlaceholderRequestDto.Media").append(')')
        }
}
