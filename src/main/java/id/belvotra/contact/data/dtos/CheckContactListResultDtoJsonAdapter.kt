/*
 * Reads and writes CheckContactListResultDto for Moshi, passing the results list to the adapter
 * Moshi supplies for a list of Result. Reading walks the object's names, skips unknown ones and
 * records in a bit mask whether results appeared. A complete object goes through the normal
 * constructor. Otherwise the data class's default-argument constructor is found by reflection and
 * cached. Writing emits the results name and passes the list, null or not, to that list adapter.
 */
package id.belvotra.contact.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckContactListResultDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckContactListResultDto>() {

    /**
     * Filled on the first read that lacks a field, so later such reads skip the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CheckContactListResultDto>? = null

    /**
     * Index 0 from selectName means "results"; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("results")

    private val resultsAdapter: JsonAdapter<List<CheckContactListResultDto.Result>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CheckContactListResultDto.Result::class.java
            ),
            emptySet(), "results")

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "CheckContactListResultDto" + ")"

    override fun fromJson(reader: JsonReader): CheckContactListResultDto {
        var results: List<CheckContactListResultDto.Result>? = null

        reader.beginObject()

        // If results appears twice, the later value wins and the mask stays the same.
        var seenMask = -1// Mask representing the fields seen in the json
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName() // Unknown name, skip it
                    reader.skipValue()
                }
                0 -> {
                    results = resultsAdapter.fromJson(reader)
                    seenMask = seenMask and 1.inv()// '1' offset by 0 index
                }
            }
        }
        reader.endObject()

        // -1 with bit 0 cleared is -2, so this is true only when results was present.
        return if (seenMask == -2) {// Return early if all fields present.
            CheckContactListResultDto(
                results = results,
            )
        } else {
            // Missing fields take their defaults through the synthetic constructor
            val localConstructor: Constructor<CheckContactListResultDto> = this.constructorRef
                ?: CheckContactListResultDto::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set bits in the mask tell the default-argument constructor which parameters take
            // their defaults; a mask of -1 leaves results at its default of null.
            localConstructor.newInstance(
                results,
                seenMask,
                null
            )
        }

    }

    override fun toJson(writer: JsonWriter, value_: CheckContactListResultDto?) {
        // A null value is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("results")
        resultsAdapter.toJson(writer, value_.results)

        writer.endObject()
    }
}
