/*
 * Reads and writes GetMelleNexListResponse, whose optional "result" key holds a JSON array of
 * draft items. The array is handled by the adapter Moshi supplies for List<DraftItemDto>. A
 * bitmask records whether "result" was seen, so that an absent key lets the constructor's default
 * apply.
 */
package id.belvotra.xarisanv2.data.dto.draft

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetMelleNexListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetMelleNexListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * Built from a parameterized List<DraftItemDto> type so that Moshi can find an adapter for the
     * elements.
     */
    private val listAdapter: JsonAdapter<List<GetMelleNexListResponse.DraftItemDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GetMelleNexListResponse.DraftItemDto::class.java
            ),
            emptySet(),
            "result"
        )

    @Volatile
    private var constructorRef: Constructor<GetMelleNexListResponse>? = null

    override fun fromJson(reader: JsonReader): GetMelleNexListResponse {
        reader.beginObject()
        var result: List<GetMelleNexListResponse.DraftItemDto>? = null
        // Bit 0 tracks "result". It is cleared even when the value read is null, so an explicit
        // null overrides the default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result = listAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"result": []} leaves mask0 at 0xfffffffe and takes the direct constructor. {}
        // keeps mask0 at -1, so reflection fills result with its default.
        return if (mask0 == 0xfffffffe.toInt()) {
            GetMelleNexListResponse(result)
        } else {
            // Looks up the constructor taking (List, Int mask, marker) once and caches it for
            // later calls.
            val localConstructor: Constructor<GetMelleNexListResponse> =
                constructorRef ?: GetMelleNexListResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                result,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GetMelleNexListResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GetMelleNexListResponse").append(')')
    }
}
