/*
 * Converts KycIdCheckResultDto to and from a JSON object with one "status" key. fromJson clears
 * bit 0 of a mask when status appears. If status never appears, it builds the object through a
 * reflective constructor that applies the default and is cached after first use. toJson always
 * writes the status key, whether or not its value is null.
 */
package id.belvotra.frauddetection_api.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KycIdCheckResultDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KycIdCheckResultDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("status")

    private val statusAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "status")

    @Volatile
    private var constructorCache: Constructor<KycIdCheckResultDto>? = null

    override fun fromJson(reader: JsonReader): KycIdCheckResultDto {
        var status: String? = null
        reader.beginObject()
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = statusAdapter.fromJson(reader)
                    // Bit 0 stands for status: -1 and 1.inv() gives -2.
                    mask = mask and 1.inv()
                }

                -1 -> {
                    // Keys not in options are consumed together with their values, so the reader
                    // stays positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means status was present, so the ordinary constructor takes it directly, even if the
        // JSON value was null.
        if (mask == -2) {
            return KycIdCheckResultDto(
                status = status,
            )
        } else {
            // Status was absent and the mask is still -1, so this constructor applies status's
            // default. The lookup is stored in the volatile field after the first miss.
            val localConstructor =
                constructorCache ?: KycIdCheckResultDto::class.java.getDeclaredConstructor(String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also {
                        constructorCache = it
                    }
            return localConstructor.newInstance(
                status,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: KycIdCheckResultDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(KycIdCheckResultDto)"
    }
}
