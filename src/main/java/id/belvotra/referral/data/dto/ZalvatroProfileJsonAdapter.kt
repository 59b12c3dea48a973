/*
 * Converts between ZalvatroProfile and a JSON object with two optional picture URLs plus a
 * required name and phone_number. fromJson collects values into locals and tracks only the two URL
 * keys in mask0, because only those parameters have defaults. name and phoneNumber must be present
 * and non-null, or the read throws. toJson always emits the four keys in declaration order.
 */
package id.belvotra.referral.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class ZalvatroProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZalvatroProfile>() {
    private val options: JsonReader.Options = JsonReader.Options.of("badge_picture_url",
            "profile_picture_url", "name", "phone_number")

    private val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "badgePictureUrl")

    /**
     * Same String type as urlAdapter; the split only marks which results may be null, and the
     * required branches below turn a null into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<ZalvatroProfile>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ZalvatroProfile)"

    override fun fromJson(reader: JsonReader): ZalvatroProfile {
        var badgePictureUrl: String? = null
        var profilePictureUrl: String? = null
        var name: String? = null
        var phoneNumber: String? = null
        // Only bits 0 and 1 are used, one per URL key; the required fields are checked separately.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    badgePictureUrl = urlAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    profilePictureUrl = urlAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // A present key with a null value fails here at once and names the JSON key. An
                // absent key is reported only after the whole object has been read.
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                3 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("phoneNumber", "phone_number", reader)
            }
        }
        reader.endObject()
        // Example: only badge_picture_url present leaves mask0 at 0xfffffffe with bit 1 still set,
        // so the reflective path runs and profilePictureUrl takes its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ZalvatroProfile(
                badgePictureUrl = badgePictureUrl,
                profilePictureUrl = profilePictureUrl,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
                        reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ZalvatroProfile> = this.constructorRef ?:
                ZalvatroProfile::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required values are checked before the reflective call, so a missing name throws the
            // same error on both paths.
            localConstructor.newInstance(
                badgePictureUrl,
                profilePictureUrl,
                name ?: throw Util.missingProperty("name", "name", reader),
                phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ZalvatroProfile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("badge_picture_url")
        urlAdapter.toJson(writer, value_.badgePictureUrl)
        writer.name("profile_picture_url")
        urlAdapter.toJson(writer, value_.profilePictureUrl)
        writer.name("name")
        // name and phoneNumber are non-null in the class, so they are written with real values,
        // while null URLs follow the writer's null handling.
        stringAdapter.toJson(writer, value_.name)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }
}
