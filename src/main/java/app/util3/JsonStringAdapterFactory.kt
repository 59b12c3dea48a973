package app.util3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import id.belvotra.toolkit.utils.JsonString
import java.lang.reflect.Type

class JsonStringAdapterFactory : JsonAdapter.Factory {
    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi
    ): JsonAdapter<*>? {
        // Returning null lets Moshi try the next factory for any type that is not String.
        if (type != String::class.java) {
            return null
        }
        // Only strings qualified with @JsonString are handled by this factory
        val nextAnnotations = Types.nextAnnotations(annotations, JsonString::class.java)
        // nextAnnotations returns null when @JsonString is absent from the set.
        return if (nextAnnotations == null) {
            null
        } else JsonStringAdapter().nullSafe()
    }

    class JsonStringAdapter : JsonAdapter<String?>() {
        /**
         * The object {"a":1} comes back as the text {"a":1}.
         */
        override fun fromJson(reader: JsonReader): String? {
            // Reads the raw JSON value as text
            return reader.nextSource().use { it.readUtf8() }
        }

        override fun toJson(writer: JsonWriter, value: String?) {
            // Writes the string as raw JSON
            writer.valueSink().use { it.writeUtf8(checkNotNull(value)) }
        }
    }
}
