/*
 * Converts Drawer.Button to and from JSON, reading text and deeplink as strings and tracking in a
 * bit mask which of them appeared. When both appear, the normal constructor is used; otherwise the
 * cached synthetic defaults constructor fills the absent ones with empty strings. toJson writes
 * both keys every time.
 */
package id.belvotra.xmission.data.dto.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class Drawer_ButtonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Drawer.Button>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "deeplink")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<Drawer.Button>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Drawer.Button)"

    override fun fromJson(reader: JsonReader): Drawer.Button {
        // Bit 0 clears when text is read and bit 1 when deeplink is read.
        var mask0 = -1
        var text: String? = null
        var deeplink: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected rather than mapped to the empty default.
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                    mask0 = mask0 and (0xfffffffe).toInt()
                }
                1 -> {
                    deeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplink",
                        "deeplink", reader)
                    mask0 = mask0 and (0xfffffffd).toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits are cleared. For an object holding only text, mask0 stays
        // 0xfffffffe, so the reflective branch runs and deeplink becomes empty.
        if (mask0 == (0xfffffffc).toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Drawer.Button(
                text = text as String,
                deeplink = deeplink as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?:
            Drawer.Button::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Set bits in mask0 mark the parameters that take defaults; the final null fills the
            // marker parameter.
            return localConstructor.newInstance(
                text,
                deeplink,
                mask0,
                null
            )
        }
    }

    /**
     * A null Button throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Drawer.Button?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)

        writer.name("deeplink")
        stringAdapter.toJson(writer, value_.deeplink)

        writer.endObject()
    }
}
