/*
 * Reads and writes CreateMelleNexResponse as a JSON object with one result key, and hands the
 * nested object to the Result adapter that Moshi supplies. fromJson records in a bit mask whether
 * the key was seen. When it was, fromJson calls the constructor directly. When it was absent,
 * fromJson calls Kotlin's default-argument constructor, so result takes its declared null default.
 * That constructor is found by reflection once and then cached.
 */
package id.belvotra.xarisanv2.data.dto.draft

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.xarisanv2.data.dto.draft.CreateMelleNexResponse.Result
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import kotlin.jvm.internal.DefaultConstructorMarker

class CreateMelleNexResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateMelleNexResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val nullableResultAdapter: JsonAdapter<Result?> =
            moshi.adapter(Result::class.java, emptySet(), "result")

    @Volatile
    private var constructorRef: Constructor<CreateMelleNexResponse>? = null

    override fun fromJson(reader: JsonReader): CreateMelleNexResponse {
        var result: Result? = null
        // Every bit starts set. Bit 0 is cleared once result is read, even when its value is JSON
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result = this.nullableResultAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // The mask equals -2 only when result was present. For {} the mask stays -1, so the else
        // branch runs.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            return CreateMelleNexResponse(
                result = result
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CreateMelleNexResponse> = this.constructorRef ?:
                    CreateMelleNexResponse::class.java.getDeclaredConstructor(Result::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                    this.constructorRef = it
                }
            // A set mask bit tells the default constructor to use that parameter's default, and
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(result, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreateMelleNexResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        this.nullableResultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("CreateMelleNexResponse")
            append(')')
        }
}
