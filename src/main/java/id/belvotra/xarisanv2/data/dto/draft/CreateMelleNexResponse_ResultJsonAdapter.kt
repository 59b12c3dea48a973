/*
 * Reads and writes CreateMelleNexResponse.Result as a JSON object whose only known key is "id",
 * mapped to draftUid. fromJson walks the keys, skips any unknown one, and clears a mask bit when
 * "id" is seen. The mask then decides between the plain constructor and a reflective one that
 * fills in the declared default. toJson writes "id" from draftUid.
 */
package id.belvotra.xarisanv2.data.dto.draft

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateMelleNexResponse_ResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateMelleNexResponse.Result>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val draftUidAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "draftUid")

    @Volatile
    private var constructorRef: Constructor<CreateMelleNexResponse.Result>? = null

    override fun fromJson(reader: JsonReader): CreateMelleNexResponse.Result {
        reader.beginObject()
        var draftUid: String? = null
        // All bits set means no key has been seen yet; bit 0 is cleared when "id" is read, even if
        // its value is null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    draftUid = draftUidAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with only bit 0 cleared, so "id" was present and draftUid is passed as
        // read. Otherwise bit 0 is still set, and the constructor uses the default for draftUid.
        return if (mask0 == 0xfffffffe.toInt()) {
            CreateMelleNexResponse.Result(draftUid)
        } else {
            val localConstructor: Constructor<CreateMelleNexResponse.Result> =
                constructorRef ?: CreateMelleNexResponse.Result::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The final null fills the marker parameter.
            localConstructor.newInstance(
                draftUid,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CreateMelleNexResponse.Result?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        draftUidAdapter.toJson(writer, value_.draftUid)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CreateMelleNexResponse.Result").append(')')
    }
}
