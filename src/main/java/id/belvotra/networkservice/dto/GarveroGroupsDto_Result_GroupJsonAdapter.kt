/*
 * Converts JSON objects to and from GarveroGroupsDto.Result.Group with Moshi's streaming reader
 * and writer, mapping ten snake_case keys to the class's properties. fromJson reads the fields in
 * any order into local nullable variables, rejects explicit nulls for the required fields, and
 * then builds the object. It uses the primary constructor when sequence_status was present, and
 * otherwise a reflective defaults constructor that it looks up once and caches. toJson writes all
 * ten keys in one fixed order.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class GarveroGroupsDto_Result_GroupJsonAdapter(moshi: Moshi) : JsonAdapter<GarveroGroupsDto.Result.Group>() {
    /**
     * Caches the reflective defaults constructor after its first lookup. If two threads race, each
     * looks it up and the last write wins, which is harmless because both find the same
     * constructor.
     */
    @Volatile
    var constructorRef: Constructor<GarveroGroupsDto.Result.Group>? = null
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this exact order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("group_status", "group_code", "group_id", "group_name", "next_due_date", "next_sequence", "past_sequence", "sequence_amount", "total_sequence", "sequence_status")
    /**
     * One non-null String adapter is shared by group_status, group_code, group_id and group_name.
     */
    val groupStatusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "groupStatus")
    /**
     * This nullable String adapter also serves sequence_status, so a JSON null is stored as null
     * rather than rejected.
     */
    val nextDueDateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nextDueDate")
    val nextSequenceAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "nextSequence")
    /**
     * One primitive int adapter is shared by past_sequence and total_sequence, and a null read
     * through it is reported as an unexpected null.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "pastSequence")
    val sequenceAmountAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "sequenceAmount")
    /**
     * A later duplicate key overwrites the earlier value. Missing required fields throw
     * missingProperty only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): GarveroGroupsDto.Result.Group {
        reader.beginObject()
        // Bit i set means parameter i takes its declared default. Only bit 9 (sequenceStatus) is
        // ever cleared.
        var mask = -1
        var groupStatus: String? = null
        var groupCode: String? = null
        var groupId: String? = null
        var groupName: String? = null
        var nextDueDate: String? = null
        var nextSequence: Int? = null
        var pastSequence: Int? = null
        var sequenceAmount: Float? = null
        var totalSequence: Int? = null
        var sequenceStatus: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped, so extra server fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> groupStatus = this.groupStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupStatus", "group_status", reader)
                1 -> groupCode = this.groupStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupCode", "group_code", reader)
                2 -> groupId = this.groupStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "group_id", reader)
                3 -> groupName = this.groupStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupName", "group_name", reader)
                // The nullable fields next_due_date and next_sequence accept both JSON null and
                // absence, and stay null in either case.
                4 -> nextDueDate = this.nextDueDateAdapter.fromJson(reader)
                5 -> nextSequence = this.nextSequenceAdapter.fromJson(reader)
                6 -> pastSequence = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pastSequence", "past_sequence", reader)
                7 -> sequenceAmount = this.sequenceAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequenceAmount", "sequence_amount", reader)
                8 -> totalSequence = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalSequence", "total_sequence", reader)
                9 -> {
                    sequenceStatus = this.nextDueDateAdapter.fromJson(reader)
                    // 0x200 is 512 (bit 9), so after this line the mask is -1 and ~512, which is
                    // -513.
                    mask = mask and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // sequence_status was read: the primary constructor can be used directly
        if (mask == -513) {
            // A mask of -513 leaves no parameter that still needs its default, so the reflective
            // path is avoided.
            return GarveroGroupsDto.Result.Group(
                groupStatus ?: throw Util.missingProperty("groupStatus", "group_status", reader), 
                groupCode ?: throw Util.missingProperty("groupCode", "group_code", reader), 
                groupId ?: throw Util.missingProperty("groupId", "group_id", reader), 
                groupName ?: throw Util.missingProperty("groupName", "group_name", reader), 
                nextDueDate, 
                nextSequence, 
                pastSequence ?: throw Util.missingProperty("pastSequence", "past_sequence", reader), 
                sequenceAmount ?: throw Util.missingProperty("sequenceAmount", "sequence_amount", reader), 
                totalSequence ?: throw Util.missingProperty("totalSequence", "total_sequence", reader), 
                sequenceStatus
            )
        }
        // Otherwise the default-arguments constructor fills in the parameters flagged in the mask
        val constructor = this.constructorRef ?: GarveroGroupsDto.Result.Group::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Float::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The mask is still -1 here, and the trailing null fills the marker parameter. Required
        // values are checked before the call, so a missing required field throws missingProperty
        // rather than being defaulted.
        return constructor.newInstance(
            groupStatus ?: throw Util.missingProperty("groupStatus", "group_status", reader), 
            groupCode ?: throw Util.missingProperty("groupCode", "group_code", reader), 
            groupId ?: throw Util.missingProperty("groupId", "group_id", reader), 
            groupName ?: throw Util.missingProperty("groupName", "group_name", reader), 
            nextDueDate, 
            nextSequence, 
            pastSequence ?: throw Util.missingProperty("pastSequence", "past_sequence", reader), 
            sequenceAmount ?: throw Util.missingProperty("sequenceAmount", "sequence_amount", reader), 
            totalSequence ?: throw Util.missingProperty("totalSequence", "total_sequence", reader), 
            sequenceStatus,
            mask,
            null
        )
    }

    /**
     * Null values of nextDueDate, nextSequence and sequenceStatus are written through their
     * nullable adapters, so those keys are always emitted.
     */
    override fun toJson(writer: JsonWriter, value_: GarveroGroupsDto.Result.Group?) {
        if (value_ == null) {
            // Nullable handling is left to a nullSafe() wrapper around this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_status")
        this.groupStatusAdapter.toJson(writer, value_.groupStatus)
        writer.name("group_code")
        this.groupStatusAdapter.toJson(writer, value_.groupCode)
        writer.name("group_id")
        this.groupStatusAdapter.toJson(writer, value_.groupId)
        writer.name("group_name")
        this.groupStatusAdapter.toJson(writer, value_.groupName)
        writer.name("next_due_date")
        this.nextDueDateAdapter.toJson(writer, value_.nextDueDate)
        writer.name("next_sequence")
        this.nextSequenceAdapter.toJson(writer, value_.nextSequence)
        writer.name("past_sequence")
        // Writes the int value, then the name of the following property
        this.intAdapter.toJson(writer, value_.pastSequence)
        writer.name("sequence_amount")
        this.sequenceAmountAdapter.toJson(writer, value_.sequenceAmount)
        writer.name("total_sequence")
        this.intAdapter.toJson(writer, value_.totalSequence)
        writer.name("sequence_status")
        this.nextDueDateAdapter.toJson(writer, value_.sequenceStatus)
        writer.endObject()
    }

    /**
     * This label shows in Moshi error messages and debug output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(GarveroGroupsDto.Result.Group)"
    }
}
