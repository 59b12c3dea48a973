/*
 * Moshi JSON adapter for Error: fromJson reads only the "error" key, skipping any other, and
 * tracks in a bit mask whether it appeared; toJson always writes that one key.
 */
package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Error>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    private val errorResultAdapter: JsonAdapter<ErrorResult> = moshi.adapter(ErrorResult::class.java, emptySet(),
            "error")

    @Volatile
    private var cachedConstructor: Constructor<Error>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Error").append(')') }

    override fun fromJson(reader: JsonReader): Error {
        // All bits start set; clearing bit 0 records that "error" was read, which is how a key
        // present with a null value is told apart from a missing key.
        var mask = -1
        reader.beginObject()
        var error: ErrorResult? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    error = errorResultAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Mask 0xfffffffe means the key was seen, so the plain constructor runs; otherwise the
        // synthetic default-arguments constructor gets the mask, whose set bit 0 makes Kotlin
        // apply the null default.
        return if (mask == 0xfffffffe.toInt()) {
            Error(
                error = error
            )
        } else {
            // The reflective lookup runs once and is cached in the volatile field; a concurrent
            // first call may repeat the lookup and store the same constructor.
            val localConstructor: Constructor<Error> = this.cachedConstructor ?:
                    Error::class.java.getDeclaredConstructor(ErrorResult::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                this.cachedConstructor = it }
            localConstructor.newInstance(
                error,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Error?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("error")
        errorResultAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
