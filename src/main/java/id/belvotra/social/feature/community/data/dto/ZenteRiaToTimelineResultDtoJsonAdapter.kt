/*
 * Reads and writes ZenteRiaToTimelineResultDto with Moshi's streaming API and hands the nested
 * object to the adapter Moshi returns for Result. fromJson records in a bit mask whether result
 * was seen. If it was, the object is built directly. If not, it is built through the Kotlin
 * default-argument constructor, which is found by reflection once and then cached in
 * constructorRef.
 */
package id.belvotra.social.feature.community.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ZenteRiaToTimelineResultDto JSON Adapter.
 * Handles nested Result object parsing from { "result": { "post_id": "..." } }.
 */
class ZenteRiaToTimelineResultDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZenteRiaToTimelineResultDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("result")

    private val resultAdapter: JsonAdapter<ZenteRiaToTimelineResultDto.Result?> =
        moshi.adapter(ZenteRiaToTimelineResultDto.Result::class.java, emptySet(), "result")

    /**
     * Volatile lets a constructor found on one thread be seen by others; if two threads race, the
     * lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<ZenteRiaToTimelineResultDto>? = null

    override fun fromJson(reader: JsonReader): ZenteRiaToTimelineResultDto? {
        reader.beginObject()
        var result: ZenteRiaToTimelineResultDto.Result? = null
        // Bit 0 set means result has not been read; -1 has every bit set, so nothing counts as
        // present yet.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result = resultAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2 whatever value the nested adapter returned,
                    // so a present key counts even when its value is null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()

        // Example: {"result":{}} leaves the mask at -2 and uses the plain constructor, while {}
        // keeps -1 and takes the reflective path.
        return if (mask0 == -2) {
            ZenteRiaToTimelineResultDto(result = result)
        } else {
            // Missing fields: use the synthetic constructor so the default values apply
            val ctor = constructorRef ?: ZenteRiaToTimelineResultDto::class.java
                .getDeclaredConstructor(
                    ZenteRiaToTimelineResultDto.Result::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply { constructorRef = this }

            // The mask tells the synthetic constructor which parameters take their defaults; the
            // trailing null fills the marker slot.
            ctor.newInstance(result, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ZenteRiaToTimelineResultDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ZenteRiaToTimelineResultDto)"
}
