/*
 * Reads and writes CreatorMum objects as JSON objects with keys id and name, using one shared
 * String adapter for both. fromJson records each key it sees in a bit mask. When both keys appear
 * it calls the primary constructor; otherwise it calls a default-argument constructor found by
 * reflection and cached in constructorRef.
 */
package id.belvotra.dailycontent.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CreatorMumJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreatorMum>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    public override fun toString(): String = "GeneratedJsonAdapter(CreatorMum)"

    @Volatile
    private var constructorRef: Constructor<CreatorMum>? = null

    override fun fromJson(reader: JsonReader): CreatorMum {
        var id: String? = null
        var name: String? = null
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                -1 -> {
                    // selectName leaves an unknown name unread, so skipName has to come before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties present: call the primary constructor directly
        return if (mask == -4) {
            // -4 is -1 with bits 0 and 1 cleared, meaning both keys were read.
            CreatorMum(id, name)
        } else {
            // Example: an object holding only name clears bit 1 alone and leaves mask -3. Bit 0 is
            // still set, so the constructor applies id's default.
            val localConstructor: Constructor<CreatorMum> = this.constructorRef ?: CreatorMum::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // Arguments must match the parameter order looked up above, and null fills the marker
            // slot.
            localConstructor.newInstance(id, name, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CreatorMum?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
