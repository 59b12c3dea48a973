/*
 * Converts one point-history entry between JSON and PointHistoryBodyDto with Moshi. fromJson
 * matches each key against options, keeps the values in nullable locals and records in mask0 which
 * of the two defaulted fields appeared. After endObject it builds the object either through the
 * primary constructor, when both defaulted fields were read, or through the Kotlin
 * default-arguments constructor found by reflection otherwise. toJson writes all seven fields in a
 * fixed order. intAdapter serves every Int field and stringAdapter every String field.
 */
package id.belvotra.xmapanpoint.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

internal class PointHistoryDto_PointHistoryBodyDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PointHistoryDto.PointHistoryBodyDto>() {
    /**
     * The order sets the indices selectName returns, id being 0 and point_value 6; the when
     * branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created_time",
            "leader_id", "description", "event_key", "mission_id", "point_value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "leaderId")

    @Volatile
    private var constructorRef: Constructor<PointHistoryDto.PointHistoryBodyDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PointHistoryDto.PointHistoryBodyDto)"

    override fun fromJson(reader: JsonReader): PointHistoryDto.PointHistoryBodyDto {
        var id: Int? = null
        var createdTime: Int? = null
        var leaderId: String? = null
        var description: String? = null
        var eventKey: String? = null
        var missionId: Int? = 0
        var pointValue: Int? = null
        // Every bit starts set. Reading event_key clears bit 4 (0x10) and reading mission_id
        // clears bit 5 (0x20); no other bit is ever changed.
        var mask0 = -1
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            // An unknown key gives -1 and its value is skipped; a repeated known key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws at once for every field, the defaulted ones included;
                    // only an absent key can fall back to a default.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    createdTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "createdTime", "created_time", reader)
                }
                2 -> {
                    leaderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leaderId",
                            "leader_id", reader)
                }
                3 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "description", "description", reader)
                }
                4 -> {
                    eventKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventKey",
                            "event_key", reader)
                    // For example, -1 and 0xffffffef give 0xffffffef, so bit 4 alone is now clear.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    missionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("missionId",
                            "mission_id", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    pointValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointValue",
                            "point_value", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when both event_key and mission_id were read, since -1 with bits 4 and 5
        // cleared is 0xffffffcf; then both locals are non-null and the casts below cannot fail.
        // Any absent required field throws missingProperty.
        if (mask0 == 0xffffffcf.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return PointHistoryDto.PointHistoryBodyDto(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    createdTime = createdTime ?: throw Util.missingProperty("createdTime",
                            "created_time", reader),
                    leaderId = leaderId ?: throw Util.missingProperty("leaderId", "leader_id", reader),
                    description = description ?: throw Util.missingProperty("description",
                            "description", reader),
                    eventKey = eventKey as String,
                    missionId = missionId as Int,
                    pointValue = pointValue ?: throw Util.missingProperty("pointValue", "point_value",
                            reader)
            )
        } else {
            // The parameter types are the seven properties in declaration order, then the int mask
            // and the marker that the Kotlin default-arguments constructor takes.
            val localConstructor: Constructor<PointHistoryDto.PointHistoryBodyDto> =
                    this.constructorRef ?:
                    PointHistoryDto.PointHistoryBodyDto::class.java.getDeclaredConstructor(
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // For each bit still set in mask0 the constructor ignores the passed value and uses
            // the declared default, so an absent event_key becomes "" even though eventKey is null
            // here. The final null fills the marker slot.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    createdTime ?: throw Util.missingProperty("createdTime", "created_time", reader),
                    leaderId ?: throw Util.missingProperty("leaderId", "leader_id", reader),
                    description ?: throw Util.missingProperty("description", "description", reader),
                    eventKey,
                    missionId,
                    pointValue ?: throw Util.missingProperty("pointValue", "point_value", reader),
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PointHistoryDto.PointHistoryBodyDto?) {
        // Null input throws rather than writing JSON null; callers holding a nullable value must
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are always written, including event_key and mission_id when they hold
        // their defaults, so reading the output back takes the primary-constructor path.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("created_time")
        intAdapter.toJson(writer, value_.createdTime)
        writer.name("leader_id")
        stringAdapter.toJson(writer, value_.leaderId)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("event_key")
        stringAdapter.toJson(writer, value_.eventKey)
        writer.name("mission_id")
        intAdapter.toJson(writer, value_.missionId)
        writer.name("point_value")
        intAdapter.toJson(writer, value_.pointValue)
        writer.endObject()
    }
}
