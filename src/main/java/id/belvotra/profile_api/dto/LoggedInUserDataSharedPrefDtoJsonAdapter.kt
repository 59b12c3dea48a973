/*
 * Reads and writes LoggedInUserDataSharedPrefDto as a flat JSON object whose nine keys equal the
 * property names. The eight string properties share one String adapter and scopes uses a
 * List<String> adapter; both are taken from Moshi once, at construction. Reading fills nullable
 * locals while scanning keys in any order. It fails at once on an explicit JSON null, and fails
 * after the object closes if any key never appeared; only then is the DTO built. Writing emits all
 * nine keys in a fixed order, so its output satisfies the reader.
 */
package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LoggedInUserDataSharedPrefDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoggedInUserDataSharedPrefDto>() {
    /**
     * Key positions give the indexes matched in fromJson's when, from "id" at 0 to "scopes" at 8.
     * Reordering this list without renumbering the branches would read values into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name", "title", "dob", "email", "phoneNumber", "profileImageURL", "badgeImageURL",
            "scopes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Requested with MutableList, which like List maps to java.util.List at runtime, so this
     * adapter matches the scopes property's type.
     */
    private val scopesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            String::class.java), emptySet(), "scopes")

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("LoggedInUserDataSharedPrefDto").append(')')
        }

    override fun fromJson(reader: JsonReader): LoggedInUserDataSharedPrefDto {
        reader.beginObject()
        // Locals stay null until their key is read, so null after the loop means the key never
        // appeared.
        var id: String? = null
        var name: String? = null
        var title: String? = null
        var dob: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        var profileImageURL: String? = null
        var badgeImageURL: String? = null
        var scopes: List<String>? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options; both name and value are skipped, so
            // unknown keys such as "role" are ignored. A key seen twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A key present with a JSON null value fails here with unexpectedNull, which
                    // differs from a missing key, reported after the loop.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                3 -> {
                    dob = stringAdapter.fromJson(reader)
                    if (dob == null) {
                        throw Util.unexpectedNull("dob", "dob", reader)
                    }
                }
                4 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                5 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                    }
                }
                6 -> {
                    profileImageURL = stringAdapter.fromJson(reader)
                    if (profileImageURL == null) {
                        throw Util.unexpectedNull("profileImageURL", "profileImageURL", reader)
                    }
                }
                7 -> {
                    badgeImageURL = stringAdapter.fromJson(reader)
                    if (badgeImageURL == null) {
                        throw Util.unexpectedNull("badgeImageURL", "badgeImageURL", reader)
                    }
                }
                8 -> {
                    scopes = scopesAdapter.fromJson(reader)
                    if (scopes == null) {
                        throw Util.unexpectedNull("scopes", "scopes", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Checks run in declaration order, so the first missing property is the one reported: for
        // input {"id":"u1"} the error names "name" even though eight keys are absent.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (dob == null) {
            throw Util.missingProperty("dob", "dob", reader)
        }
        if (email == null) {
            throw Util.missingProperty("email", "email", reader)
        }
        if (phoneNumber == null) {
            throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
        }
        if (profileImageURL == null) {
            throw Util.missingProperty("profileImageURL", "profileImageURL", reader)
        }
        if (badgeImageURL == null) {
            throw Util.missingProperty("badgeImageURL", "badgeImageURL", reader)
        }
        if (scopes == null) {
            throw Util.missingProperty("scopes", "scopes", reader)
        }
        return LoggedInUserDataSharedPrefDto(
                id = id,
                name = name,
                title = title,
                dob = dob,
                email = email,
                phoneNumber = phoneNumber,
                profileImageURL = profileImageURL,
                badgeImageURL = badgeImageURL,
                scopes = scopes
                )
    }

    /**
     * Null values are refused rather than written as JSON null; callers that want null written
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: LoggedInUserDataSharedPrefDto?) {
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
        writer.name("dob")
        stringAdapter.toJson(writer, value.dob)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("profileImageURL")
        stringAdapter.toJson(writer, value.profileImageURL)
        writer.name("badgeImageURL")
        stringAdapter.toJson(writer, value.badgeImageURL)
        writer.name("scopes")
        scopesAdapter.toJson(writer, value.scopes)
        writer.endObject()
    }
}
