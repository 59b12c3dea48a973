/*
 * Reads and writes one draft item as a JSON object with six optional, nullable keys. fromJson
 * matches each key by its index in options and reads the value with a shared String or Int
 * adapter. It then clears the mask bit with that same index. After the object ends, the mask
 * chooses between the direct constructor and a cached reflective one that applies defaults to keys
 * never seen. toJson writes all six keys in the fixed order of options.
 */
package id.belvotra.xarisanv2.data.dto.draft

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import id.belvotra.xarisanv2.data.dto.draft.GetMelleNexListResponse.DraftItemDto
import java.lang.reflect.Constructor

class GetMelleNexListResponse_DraftItemDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DraftItemDto>() {
    /**
     * The position of each name is the index selectName returns and the bit cleared in mask0;
     * "item_count" at index 3 feeds memberCount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "period",
        "item_count",
        "description",
        "garvero_type"
    )

    /**
     * One String adapter serves id, name, description and garvero_type.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The boxed Int type lets period and item_count be null.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "period")

    @Volatile
    private var constructorRef: Constructor<DraftItemDto>? = null

    override fun fromJson(reader: JsonReader): DraftItemDto {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var period: Int? = null
        var memberCount: Int? = null
        var description: String? = null
        var garveroType: String? = null
        // Bit n stands for options index n. A duplicated key just clears the same bit again and
        // keeps the last value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    period = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    memberCount = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    garveroType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has the six low bits cleared, meaning every key was seen. Example: with only
        // "id" and "period" present, -1 and ~1 and ~4 gives 0xfffffffa, so the defaults
        // constructor fills name, memberCount, description and garveroType.
        return if (mask0 == 0xffffffc0.toInt()) {
            DraftItemDto(id, name, period, memberCount, description, garveroType)
        } else {
            // The parameters are the six fields in declaration order, then the Int mask and the
            // marker. The boxed Int types must match the nullable properties, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<DraftItemDto> =
                constructorRef ?: DraftItemDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The trailing null fills the marker slot; the mask tells the constructor which
            // arguments to replace with defaults.
            localConstructor.newInstance(
                id,
                name,
                period,
                memberCount,
                description,
                garveroType,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DraftItemDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its value is null; what is written for a null value is left
        // to the String or Int adapter.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("period")
        integerAdapter.toJson(writer, value_.period)
        writer.name("item_count")
        integerAdapter.toJson(writer, value_.memberCount)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("garvero_type")
        stringAdapter.toJson(writer, value_.garveroType)
        writer.endObject()
    }

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(")
        append("GetMelleNexListResponse.DraftItemDto")
        append(')')
    }
}
