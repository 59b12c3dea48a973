/*
 * Converts RewardDescription to and from a JSON object with the keys description, summary and
 * type, all read and written through one shared String adapter. fromJson fills a local for each
 * known key and clears that key's bit in mask, skipping unknown keys and throwing on an explicit
 * null. When every key was seen it calls the constructor directly; otherwise it uses Kotlin's
 * default-argument constructor, found by reflection and cached in constructorRef. toJson writes
 * the three keys in a fixed order and rejects a null value.
 */
package id.belvotra.xmission.data.dto.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class RewardDescriptionJsonAdapter(moshi: Moshi) : JsonAdapter<RewardDescription>() {

    /**
     * selectName returns a matching name's index in this list, so the branches 0, 1 and 2 in
     * fromJson depend on this order.
     */
    private val options = JsonReader.Options.of("description", "summary", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Holds the reflected constructor after its first lookup; volatile so a value stored by one
     * thread is seen by others, and two racing threads simply both look it up.
     */
    @Volatile
    private var constructorRef: Constructor<RewardDescription>? = null

    override fun fromJson(reader: JsonReader): RewardDescription {
        var description: String? = null
        var summary: String? = null
        var type: String? = null
        // A set bit marks a property that was not read and takes its default value.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // Gives -1 for any name not in options; a key that appears twice is read again, its
            // last value wins and its bit stays cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    description =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "description",
                            "description",
                            reader
                        )
                    mask = mask and 1.inv()
                }

                1 -> {
                    summary =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "summary",
                            "summary",
                            reader
                        )
                    mask = mask and 2.inv()
                }

                2 -> {
                    type = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                    mask = mask and 4.inv()
                }
            }
        }

        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, so this holds only when all three keys were
        // read. Example: reading only description and type leaves 0xfffffffa with bit 1 set, so
        // the else branch runs and summary takes its default.
        return if (mask == 0xfffffff8.toInt()) {
            RewardDescription(
                description = description as String,
                summary = summary as String,
                type = type as String
            )
        } else {
            val constructor = this.constructorRef ?: RewardDescription::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // The trailing null fills the marker parameter, and each property whose bit is still
            // set in mask gets its declared default instead of the null passed for it.
            constructor.newInstance(
                description,
                summary,
                type,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RewardDescription?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("summary")
        stringAdapter.toJson(writer, value_.summary)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RewardDescription)"
}
