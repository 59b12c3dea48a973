/*
 * Reads and writes ImportantInfoContentDto as a JSON object with background, title and url keys,
 * using one nullable String adapter for all three. fromJson tracks which keys it has read in a bit
 * mask. If every key was read, it calls the plain constructor. Otherwise it calls the defaults
 * constructor through reflection, looking it up once and caching it.
 */
package id.belvotra.selfhelp.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ImportantInfoContentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ImportantInfoContentDto>() {
    /**
     * The key order here sets what selectName returns: 0 for background, 1 for title, 2 for url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("background", "title", "url")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "background")

    @Volatile
    private var constructorRef: Constructor<ImportantInfoContentDto>? = null

    override fun fromJson(reader: JsonReader): ImportantInfoContentDto {
        var background: String? = null
        var title: String? = null
        var url: String? = null
        // One bit per property, cleared once that property has been read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A key present with a JSON null still clears its bit, so the value is null
                    // either way.
                    background = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    title = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    url = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return when (mask0) {
            // With all three keys read, -1 with bits 1, 2 and 4 cleared is 0xFFFFFFF8, so the
            // plain constructor runs. If only url is missing, bit 4 stays set (0xFFFFFFFC) and the
            // reflective path is taken.
            0xFFFFFFF8.toInt() -> ImportantInfoContentDto(

                    background = background,

                    title = title,

                    url = url
            )
            else -> {
                // Properties left unread take their defaults through the synthetic constructor.
                val localConstructor: Constructor<ImportantInfoContentDto> = this.constructorRef
                        ?: ImportantInfoContentDto::class.java.getDeclaredConstructor(
                                String::class.java, String::class.java, String::class.java,
                                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this.constructorRef = it }
                // Bits still set in mask0 tell the defaults constructor which arguments to replace
                // with their declared defaults.
                localConstructor.newInstance(background, title, url, mask0, /* DefaultConstructorMarker */ null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ImportantInfoContentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background")
        this.stringAdapter.toJson(writer, value_.background)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ImportantInfoContentDto)"
}
