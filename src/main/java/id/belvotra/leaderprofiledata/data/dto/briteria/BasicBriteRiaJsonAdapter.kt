/*
 * Converts BasicBriteRia to and from a JSON object with the keys displayTypeIdentifier and
 * briteRia, using field adapters taken from the Moshi instance. Reading collects values into
 * locals and tracks in a bitmask whether the defaulted field was seen. It then builds the result
 * through the plain constructor or through a cached default-argument constructor found by
 * reflection.
 */
package id.belvotra.leaderprofiledata.data.dto.briteria

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class BasicBriteRiaJsonAdapter(moshi: Moshi) : JsonAdapter<BasicBriteRia>() {
    /**
     * The key order fixes what selectName returns: 0 for displayTypeIdentifier, 1 for briteRia,
     * and -1 for any other name.
     */
    private val options = JsonReader.Options.of("displayTypeIdentifier", "briteRia")
    private val displayTypeIdentifierAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "displayTypeIdentifier")
    private val briteRiaAdapter: JsonAdapter<BriteRia> = moshi.adapter(BriteRia::class.java, emptySet(), "briteRia")

    @Volatile
    private var constructorRef: Constructor<BasicBriteRia>? = null

    override fun fromJson(reader: JsonReader): BasicBriteRia {
        var displayTypeIdentifier: String? = null
        var briteRia: BriteRia? = null
        // Each cleared bit marks a defaulted parameter that was read from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    displayTypeIdentifier = displayTypeIdentifierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayTypeIdentifier", "displayTypeIdentifier", reader)
                    // Clearing bit 0 turns -1 into -2, the value the check after the loop looks
                    // for.
                    mask = mask and 1.inv()
                }
                // briteRia has no default, so it clears no mask bit; its absence is caught
                // after the loop.
                1 -> briteRia = briteRiaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("briteRia", "briteRia", reader)
                -1 -> {
                    // An unmatched name is still pending after selectName, so the name and its
                    // value are both skipped, and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result: BasicBriteRia
        // -2 means displayTypeIdentifier came from the JSON, so no default is needed. JSON holding
        // only briteRia leaves the mask at -1, takes the reflective branch and yields an empty
        // identifier.
        if (mask == -2) {
            result = BasicBriteRia(
                displayTypeIdentifier = displayTypeIdentifier as String,
                briteRia = briteRia ?: throw Util.missingProperty("briteRia", "briteRia", reader)
            )
        } else {
            // Kotlin's default-argument constructor takes the mask and a marker after the real
            // parameters. A set bit makes it use the default in place of the passed null. The
            // lookup is cached in constructorRef.
            val localConstructor: Constructor<BasicBriteRia> = this.constructorRef
                ?: BasicBriteRia::class.java.getDeclaredConstructor(
                    String::class.java,
                    BriteRia::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            result = localConstructor.newInstance(
                displayTypeIdentifier,
                briteRia ?: throw Util.missingProperty("briteRia", "briteRia", reader),
                mask,
                null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: BasicBriteRia?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayTypeIdentifier")
        displayTypeIdentifierAdapter.toJson(writer, value.displayTypeIdentifier)
        writer.name("briteRia")
        briteRiaAdapter.toJson(writer, value.briteRia)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BasicBriteRia)"

}
