/*
 * Converts Button to and from JSON objects with Moshi. fromJson matches each key to an index
 * through options and reads values with the two string adapters. It records in mask0 which
 * defaulted properties appeared, and that mask decides between the plain constructor and a
 * reflective defaults constructor cached in constructorRef. toJson writes the six names in a fixed
 * order.
 */
package id.belvotra.campaign.galdevio.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ButtonJsonAdapter(moshi: Moshi) : JsonAdapter<Button>() {
    /**
     * Key order here fixes the indexes returned by selectName, so the branches in fromJson must
     * stay aligned with it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "button_type", "visibility", "share_text", "button_text", "link_type",
            "action_url"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "buttonType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "shareText")

    @Volatile
    private var constructorRef: Constructor<Button>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Button)"

    override fun fromJson(reader: JsonReader): Button {
        var buttonType: String? = null
        var visibility: String? = null
        var shareText: String? = null
        var buttonText: String? = null
        var linkType: String? = null
        var actionUrl: String? = null
        // Bits stay set for properties that were absent and should take their default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key throws at once, while a missing key is caught
                // only after the loop.
                0 -> buttonType =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "buttonType", "button_type",
                            reader
                        )
                1 -> visibility =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "visibility", "visibility", reader
                        )
                2 -> {
                    shareText = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 2 marks shareText as present. Bit positions follow constructor
                    // parameter order, and buttonText (bit 3) has no default, so it never touches
                    // the mask.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 ->
                    buttonText = nullableStringAdapter.fromJson(reader)
                4 -> {
                    linkType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    actionUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown keys give -1 and are skipped along with their value, so extra fields
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When share_text, link_type and action_url were all present, bits 2, 4 and 5 are cleared:
        // -1 minus 4, 16 and 32 gives 0xffffffcb. Any other value means at least one default is
        // needed.
        if (mask0 == 0xffffffcb.toInt()) {
            // All properties with defaults were present
            return Button(
                buttonType = buttonType
                    ?: throw Util.missingProperty("buttonType", "button_type", reader),
                visibility = visibility ?: throw Util.missingProperty(
                    "visibility", "visibility",
                    reader
                ),
                shareText = shareText,
                buttonText = buttonText,
                linkType = linkType,
                actionUrl = actionUrl
            )
        } else {
            // Use the synthetic defaults constructor so absent properties get their default values
            val localConstructor: Constructor<Button> = this.constructorRef
                ?: Button::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with their defaults, and
            // the trailing null fills the marker parameter. For example, if only link_type was
            // absent, bit 4 stays set and linkType takes its default.
            return localConstructor.newInstance(
                buttonType ?: throw Util.missingProperty("buttonType", "button_type", reader),
                visibility ?: throw Util.missingProperty("visibility", "visibility", reader),
                shareText,
                buttonText,
                linkType,
                actionUrl,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Button?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are emitted in the same order as options; whether null values are written depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("button_type")
        stringAdapter.toJson(writer, value.buttonType)
        writer.name("visibility")
        stringAdapter.toJson(writer, value.visibility)
        writer.name("share_text")
        nullableStringAdapter.toJson(writer, value.shareText)
        writer.name("button_text")
        nullableStringAdapter.toJson(writer, value.buttonText)
        writer.name("link_type")
        nullableStringAdapter.toJson(writer, value.linkType)
        writer.name("action_url")
        nullableStringAdapter.toJson(writer, value.actionUrl)
        writer.endObject()
    }
}
