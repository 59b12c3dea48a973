/*
 * Converts Drawer to and from JSON. fromJson reads keys in any order and hands strings and the
 * nested button to adapters obtained from Moshi. It records in a bit mask which defaulted fields
 * arrived, and that mask chooses between the plain constructor and the cached synthetic defaults
 * constructor.
 */
package id.belvotra.xmission.data.dto.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DrawerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Drawer>() {
    /**
     * The indices here are what selectName returns, and the when branches below match on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banner", "description",
        "highlight", "button")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "banner")

    private val buttonAdapter: JsonAdapter<Drawer.Button> = moshi.adapter(Drawer.Button::class.java,
        emptySet(), "button")

    @Volatile
    private var constructorRef: Constructor<Drawer>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Drawer)"

    override fun fromJson(reader: JsonReader): Drawer {
        // All bits start set, and bits 0, 1 and 2 clear as banner, description and highlight are
        // read. button has no bit because it has no default.
        var mask0 = -1
        var banner: String? = null
        var description: String? = null
        var highlight: String? = null
        var button: Drawer.Button? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the empty
                    // default.
                    banner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banner", "banner",
                        reader)
                    mask0 = mask0 and (0xfffffffe).toInt()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                    mask0 = mask0 and (0xfffffffd).toInt()
                }
                2 -> {
                    highlight = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("highlight",
                        "highlight", reader)
                    mask0 = mask0 and (0xfffffffb).toInt()
                }
                3 -> {
                    button = buttonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button", "button",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when all three low bits are cleared. With banner, highlight and button present
        // but no description, mask0 is 0xfffffffa and the reflective branch runs.
        if (mask0 == (0xfffffff8).toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Drawer(
                banner = banner as String,
                description = description as String,
                highlight = highlight as String,
                button = button ?: throw Util.missingProperty("button", "button", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?:
            Drawer::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Drawer.Button::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Mask bits that are still set make the synthetic constructor use defaults for those
            // parameters and ignore the null passed for them; the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                banner,
                description,
                highlight,
                button ?: throw Util.missingProperty("button", "button", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Writes all four keys in a fixed order, default values included; a null Drawer throws rather
     * than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Drawer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("banner")
        stringAdapter.toJson(writer, value_.banner)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("highlight")
        stringAdapter.toJson(writer, value_.highlight)

        writer.name("button")
        buttonAdapter.toJson(writer, value_.button)

        writer.endObject()
    }
}
