/*
 * Converts the nested zalvatro object, which holds a name and a profile picture string, between
 * JSON and its Kotlin object. Both fields share one String adapter. fromJson clears bit 1 for name
 * and bit 2 for profile_picture, and the final mask picks the plain constructor or a cached
 * reflective one that fills missing fields from class defaults.
 */
package id.belvotra.xmatchmaking.data.dto.zalvatro_request

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZalvatroRequestDto_Result_Request_ZalvatroJsonAdapter(moshi: Moshi) : JsonAdapter<ZalvatroRequestDto.Result.Request.Zalvatro>() {
    /**
     * Index 0 is name and index 1 is profile_picture, matching the when branches and mask bits
     * below.
     */
    val options = JsonReader.Options.of(
            "name",
            "profile_picture")

    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

    /**
     * A null object throws, so the caller must wrap this adapter with nullSafe to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ZalvatroRequestDto.Result.Request.Zalvatro?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("profile_picture")
        stringAdapter.toJson(writer, value_.profilePicture)
        writer.endObject()
    }
    override fun fromJson(reader: JsonReader): ZalvatroRequestDto.Result.Request.Zalvatro {

        var name: String? = null
        var profilePicture: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // A JSON null throws here, even though an absent key would fall back to the
                    // default.
                    profilePicture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profilePicture", "profile_picture", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Example: if only name is present the mask stays at -2, so profilePicture takes its
        // default. If neither key is present the mask stays at -1 and both take their defaults.
        reader.endObject()
        // All properties present: primary constructor; otherwise the defaults constructor fills the missing ones
        return if (mask0 == -4) { ZalvatroRequestDto.Result.Request.Zalvatro(
                name = name!!,
                profilePicture = profilePicture!!
        ) } else {
            (constructorRef ?: ZalvatroRequestDto.Result.Request.Zalvatro::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, kotlin.Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it })
                    .newInstance(
                            name,
                            profilePicture,
                            mask0,
                            null)
        }
    }
    @Volatile
    var constructorRef: Constructor<ZalvatroRequestDto.Result.Request.Zalvatro>? = null
    override fun toString(): String = buildString(65) { append("GeneratedJsonAdapter(").append("ZalvatroRequestDto.Result.Request.Zalvatro").append(')') }
}
