package id.belvotra.loginregister.data.dto.forceupdate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

/**
 * Generated JsonAdapter for [ForceUpdateConfig] class.
 */
class ForceUpdateConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ForceUpdateConfig>() {
    /**
     * JSON names of the [ForceUpdateConfig] properties.
     * Used when reading from JSON.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "last_version",
            "min_version",
            "message",
        )

    /**
     * Adapter for the nullable Int values.
     * Used for [ForceUpdateConfig.lastVersion] and [ForceUpdateConfig.minVersion] properties.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "lastVersion")

    /**
     * Adapter for the nullable String values.
     * Used for [ForceUpdateConfig.message].
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    /**
     * Name of this adapter.
     */
    override fun toString(): String = buildString(44) {
            // The capacity of 44 only sizes the builder; a longer name still fits.
            append("GeneratedJsonAdapter").append('(').append("ForceUpdateConfig").append(')')
        }

    /**
     * Deserialize Json data into a [ForceUpdateConfig].
     */
    override fun fromJson(reader: JsonReader): ForceUpdateConfig {
        // Start as null so an absent key leaves its property null; no field has a default, so no
        // presence mask is kept.
        var lastVersion: Int? = null
        var minVersion: Int? = null
        var message: String? = null
		
		reader.beginObject()

        whileLoop@ while (reader.hasNext()) {
			// selectName returns the index into options, or -1 for a name not listed there.
			when (reader.selectName(options)) {
				// Found item with name matching first element in the array
				0 -> {
					// A repeated key overwrites the earlier value, so the last occurrence wins.
					lastVersion = intAdapter.fromJson(reader)
				}
				// Found item with name matching 2nd element in the array
				1 -> {
					minVersion = intAdapter.fromJson(reader)
				}
				// Found item with name matching 3rd element in the array
				2 -> {
					message = stringAdapter.fromJson(reader)
				}
				-1 -> {
					// Both calls are needed: skipName drops the unknown key and skipValue drops
					// its whole value, nested objects included.
					reader.skipName()
					reader.skipValue()
				}

				else -> continue@whileLoop
			}
        }

        // Consumes the closing brace; the loop above only stops once no members remain.
        reader.endObject()

        // Return the object created from parameters retrieved from the Json reader
        return ForceUpdateConfig(
            lastVersion,
            minVersion,
            message,
        )
    }

    /**
     * Serialize a [ForceUpdateConfig] into Json format.
     *
     * @param writer the writer that receives the Json output.
     * @param value_ the object whose properties are written.
     */
    override fun toJson(writer: JsonWriter, value_: ForceUpdateConfig?) {
        // A null object is rejected here; callers writing nullable values need the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("last_version")
        // Both version fields share intAdapter because both are Int?.
        intAdapter.toJson(writer, value_.lastVersion)

        writer.name("min_version")
        intAdapter.toJson(writer, value_.minVersion)

        writer.name("message")
        stringAdapter.toJson(writer, value_.message)

        writer.endObject()
    }
}
