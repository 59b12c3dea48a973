/*
 * Converts IdentityResultDto to and from a JSON object with one "identity" key, passing the nested
 * value to an IdentityDto adapter taken from Moshi at construction. Reading skips other keys and
 * records in a bit mask whether "identity" appeared. If it did, the primary constructor is called;
 * otherwise a cached constructor, found by reflection, applies the Kotlin default. Writing always
 * emits the key.
 */
package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class IdentityResultDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdentityResultDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("identity")

    private val identityAdapter: JsonAdapter<IdentityDto> = moshi.adapter(IdentityDto::class.java, emptySet(),
            "identity")

    /**
     * Looked up only on first need; volatile makes the stored constructor visible to other
     * threads, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<IdentityResultDto>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("IdentityResultDto").append(')')
        }

    override fun fromJson(reader: JsonReader): IdentityResultDto {
        reader.beginObject()

        var identity: IdentityDto? = null
        // All bits start set, and clearing bit 0 records that identity was read, so -1 means
        // absent and -2 means present. Kotlin's default-argument constructor treats a set bit as
        // "use the default".
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    identity = identityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return IdentityResultDto(
                    identity = identity
                    )
        } else {
            // Properties missing from the JSON get their defaults through the synthetic constructor.
            val localConstructor = this.cachedConstructor
                    ?: IdentityResultDto::class.java.getDeclaredConstructor(IdentityDto::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.cachedConstructor = it
            }
            return localConstructor.newInstance(
                    identity,
                    mask0,
                    null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value: IdentityResultDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("identity")
        identityAdapter.toJson(writer, value.identity)
        writer.endObject()
    }
}
