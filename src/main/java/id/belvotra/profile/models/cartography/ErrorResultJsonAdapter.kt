/*
 * Converts ErrorResult to and from a JSON object with the keys "errors" and "success", handing
 * each value to an adapter Moshi supplies for its type. Reading requires both keys with non-null
 * values, and writing emits both.
 */
package id.belvotra.profile.models.cartography

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorResultJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResult>() {
    /**
     * The position of each name is the index selectName returns below: 0 for "errors", 1 for
     * "success".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errors", "success")
    private val listOfErrorAdapter: JsonAdapter<List<Error>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(), "errors")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ErrorResult").append(')')
    }

    override fun fromJson(reader: JsonReader): ErrorResult {
        var errors: List<Error>? = null
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values, and a repeated key overwrites the
            // earlier value, so the last one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> errors = listOfErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
                    "errors", reader)
                1 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                    "success", reader)
            }
        }
        reader.endObject()
        // Presence is checked only after the whole object is read, so {"success": true} fails here
        // for "errors" rather than partway through.
        return ErrorResult(
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
            success = success ?: throw Util.missingProperty("success", "success", reader)
        )
    }

    /**
     * Both keys are written in a fixed order, even for an empty list; a null ErrorResult is
     * rejected, so callers that need null output must wrap this adapter.
     */
    override fun toJson(writer: JsonWriter, value: ErrorResult?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("errors")
        listOfErrorAdapter.toJson(writer, value.errors)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }
}
