/*
 * Reads and writes ImageUrlInfo as a JSON object with the keys url and index. fromJson requires
 * url and treats index as optional. When index is missing, it calls the default-argument
 * constructor so that ImageUrlInfo's own default of -1 applies, and it caches that constructor
 * after the first lookup. toJson always writes both keys.
 */
package id.belvotra.social.models.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageUrlInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ImageUrlInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "index")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(),
        "url")

    /**
     * A primitive int adapter, so a JSON null for index fails in the check below instead of
     * producing a value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet<Annotation>(), "index")

    @Volatile
    private var constructorRef: Constructor<ImageUrlInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ImageUrlInfo)"

    override fun fromJson(reader: JsonReader): ImageUrlInfo {
        var url: String? = null
        // The 0 is only a placeholder. When index is absent, its mask bit stays set and the
        // constructor replaces this 0 with the declared default.
        var index: Int? = 0
        reader.beginObject()
        // Bit 1 (0x2) covers index. url has no default, so no bit is ever cleared for it.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    // A url that is present but null fails here. An absent url fails later with
                    // missingProperty.
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                1 -> {
                    index = intAdapter.fromJson(reader)
                    if (index == null) {
                        throw Util.unexpectedNull("index", "index", reader)
                    }
                    mask0 = mask0 and (0xfffffffd).toInt()
                }
            }
        }
        reader.endObject()
        // For {"url":"a","index":2}, bit 1 is cleared and mask0 becomes -1 and 0xfffffffd = -3, so
        // the direct constructor gets index 2.
        return if (mask0 == -3) {
            ImageUrlInfo(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                index = index!!
            )
        } else {
            // For {"url":"a"}, mask0 stays -1, so this constructor receives index 0 plus the mask
            // and produces index -1.
            @Suppress("NAME_SHADOWING")
            val localConstructor: Constructor<ImageUrlInfo> = this.constructorRef ?:
                ImageUrlInfo::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                url ?: throw Util.missingProperty("url", "url", reader),
                index,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected, so nullable values need the adapter wrapped in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ImageUrlInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("index")
        intAdapter.toJson(writer, value_.index)
        writer.endObject()
    }
}
