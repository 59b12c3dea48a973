/*
 * Reads and writes DailyContentMissionsResultDto with Moshi, passing the nested result object to
 * the adapter Moshi supplies for Result. fromJson walks the object's keys, keeps result, skips
 * every other key, and records in a bit mask whether result appeared. The mask then chooses how
 * the DTO is built: through the plain constructor, or, when the key was absent, through Kotlin's
 * defaults constructor, which is looked up by reflection and cached in constructorRef. toJson
 * writes the result key for every non-null value.
 */
package id.belvotra.dailycontent.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DailyContentMissionsResultDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DailyContentMissionsResultDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val resultAdapter: JsonAdapter<DailyContentMissionsResultDto.Result?> =
        moshi.adapter<DailyContentMissionsResultDto.Result?>(DailyContentMissionsResultDto.Result::class.java, emptySet(), "result")

    override fun fromJson(reader: JsonReader): DailyContentMissionsResultDto {
        reader.beginObject()
        var result: DailyContentMissionsResultDto.Result? = null
        // All bits start set, and a set bit 0 means result was never seen. For example,
        // {"result":null} clears bit 0 and gives -2, while {} leaves -1.
        var _mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result = resultAdapter.fromJson(reader)
                    _mask = _mask and 0x1.inv()
                }
                -1 -> {
                    // An unknown key is dropped by skipping both its name and its value, which
                    // keeps the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (_mask == -2) {
            DailyContentMissionsResultDto(
                result = result
            )
        } else {
            // The parameter list (result, an int mask, the marker) matches Kotlin's
            // defaults-handling constructor for a class with one defaulted parameter. The lookup
            // runs only while no constructor is cached.
            val localConstructor: Constructor<DailyContentMissionsResultDto> = this.constructorRef ?:
                    DailyContentMissionsResultDto::class.java.getDeclaredConstructor(DailyContentMissionsResultDto.Result::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                result,
                _mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DailyContentMissionsResultDto?) {
        if (value == null) {
            // A null DTO is rejected here. To write null, wrap this adapter with nullSafe(), as
            // the message states.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("DailyContentMissionsResultDto").append(')') }

    @Volatile
    private var constructorRef: Constructor<DailyContentMissionsResultDto>? = null
}
