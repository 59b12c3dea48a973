/*
 * Converts BriteRia to and from a JSON object with five keys. id, name and title are read through
 * stringAdapter and rejected if null, and each one clears a mask bit as it is read. The two image
 * URLs go through profileImageUrlAdapter and may be null or missing. Once the object closes, the
 * mask chooses either the plain constructor or the cached reflective default-argument one.
 */
package id.belvotra.leaderprofiledata.data.dto.briteria

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class BriteRiaJsonAdapter(moshi: Moshi) : JsonAdapter<BriteRia>() {
    private val options = JsonReader.Options.of("id", "name", "title","profileImageURL", "badgeImageURL")
    /**
     * This adapter is typed nullable, so id, name and title are rejected only by the explicit
     * throws below.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val profileImageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "profileImageURL")

    @Volatile
    private var constructorRef: Constructor<BriteRia>? = null

    override fun fromJson(reader: JsonReader): BriteRia {
        // Each cleared bit marks a defaulted parameter that was read from the JSON.
        var mask = -1
        var id: String? = null
        var name: String? = null
        var title: String? = null
        var profileImageURL: String? = null
        var badgeImageURL: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // id clears bit value 1, name 2 and title 4. Reading all three takes -1 to -8,
                    // the value checked after the loop.
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 4.inv()
                }
                // The URLs have no defaults and clear no bit. A missing URL, or a null from the
                // adapter, is kept as null.
                3 -> profileImageURL = profileImageUrlAdapter.fromJson(reader)
                4 -> badgeImageURL = profileImageUrlAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: JSON with id and title but no name leaves the mask at -1 & ~1 & ~4 = -6. The
        // reflective branch then runs, and name gets its default empty string.
        if (mask == -8) {
            return BriteRia(
                id = id as String,
                name = name as String,
                title = title as String,
                profileImageURL = profileImageURL,
                badgeImageURL = badgeImageURL
            )
        } else {
            val localConstructor: Constructor<BriteRia> = this.constructorRef
                ?: BriteRia::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Unread defaulted fields are passed as null, and their set bits make the constructor
            // substitute the defaults. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                name,
                title,
                profileImageURL,
                badgeImageURL,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BriteRia?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("profileImageURL")
        profileImageUrlAdapter.toJson(writer, value.profileImageURL)
        writer.name("badgeImageURL")
        profileImageUrlAdapter.toJson(writer, value.badgeImageURL)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BriteRia)"
}
