package id.belvotra.networkservice.dto

import com.google.firebase.firestore.remote.o_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import app.util2.JsonWriter
import jsonutil.JsonExceptions
import app.ui.support.InAppMessagingHelper

class GarveroGroupsDto_Result_GroupJsonAdapter(moshi: Moshi) : JsonAdapter<GarveroGroupsDto.Result.Group>() {
    /**
     * Caches the reflective constructor lookup. Concurrent first calls may each look it up, and
     * any result serves equally.
     */
    @Volatile
    var constructorRef: Constructor<GarveroGroupsDto.Result.Group>? = null
    /**
     * Positions here are the branch numbers in fromJson, so reordering these names means
     * renumbering those branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("group_status", "group_code", "group_id", "group_name", "next_due_date", "next_sequence", "past_sequence", "sequence_amount", "total_sequence", "sequence_status")
    /**
     * This non-null String adapter also serves group_code, group_id and group_name.
     */
    val groupStatusAdapter: JsonAdapter<String> = o_2.c(moshi, String::class.java, "groupStatus", "moshi.adapter(String::cl\u2026t(),\n      \"groupStatus\")")
    /**
     * This nullable String adapter is shared with sequence_status.
     */
    val nextDueDateAdapter: JsonAdapter<String?> = o_2.c(moshi, String::class.java, "nextDueDate", "moshi.adapter(String::cl\u2026mptySet(), \"nextDueDate\")")
    val nextSequenceAdapter: JsonAdapter<Int?> = o_2.c(moshi, Int::class.javaObjectType, "nextSequence", "moshi.adapter(Int::class\u2026ptySet(), \"nextSequence\")")
    /**
     * Serves both past_sequence and total_sequence.
     */
    val intAdapter: JsonAdapter<Int> = o_2.c(moshi, Int::class.javaPrimitiveType!!, "pastSequence", "moshi.adapter(Int::class\u2026(),\n      \"pastSequence\")")
    val sequenceAmountAdapter: JsonAdapter<Float> = o_2.c(moshi, Float::class.javaPrimitiveType!!, "sequenceAmount", "moshi.adapter(Float::cla\u2026,\n      \"sequenceAmount\")")
    override fun fromJson(reader: JsonReader): GarveroGroupsDto.Result.Group {
        reader.b()
        // All bits set means every defaultable parameter starts as "use default". Bits are cleared
        // only as values are read.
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
        while (reader.v()) {
            when (reader.N0(this.options)) {
                -1 -> {
                    reader.P0()
                    reader.Q0()
                }

                // An explicit JSON null fails here. An absent key fails later, with
                // missingProperty, after the loop.
                0 -> groupStatus = this.groupStatusAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("groupStatus", "group_status", reader)
                1 -> groupCode = this.groupStatusAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("groupCode", "group_code", reader)
                2 -> groupId = this.groupStatusAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("groupId", "group_id", reader)
                3 -> groupName = this.groupStatusAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("groupName", "group_name", reader)
                // Nullable fields accept either an explicit null or an absent key and end up null
                // both ways.
                4 -> nextDueDate = this.nextDueDateAdapter.fromJson(reader)
                5 -> nextSequence = this.nextSequenceAdapter.fromJson(reader)
                6 -> pastSequence = this.intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("pastSequence", "past_sequence", reader)
                7 -> sequenceAmount = this.sequenceAmountAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("sequenceAmount", "sequence_amount", reader)
                8 -> totalSequence = this.intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("totalSequence", "total_sequence", reader)
                9 -> {
                    sequenceStatus = this.nextDueDateAdapter.fromJson(reader)
                    // Bit 9 stands for the tenth constructor parameter, sequenceStatus. It is
                    // cleared even when the value is JSON null, so an explicit null is kept
                    // instead of the default. For example, -1 and not 0x200 gives -513.
                    mask = mask and 0x200.inv()
                }
            }
        }
        reader.j()
        // sequence_status was read: the primary constructor can be used directly
        if (mask == -513) {
            return GarveroGroupsDto.Result.Group(
                groupStatus ?: throw JsonExceptions.missingProperty("groupStatus", "group_status", reader), 
                groupCode ?: throw JsonExceptions.missingProperty("groupCode", "group_code", reader), 
                groupId ?: throw JsonExceptions.missingProperty("groupId", "group_id", reader), 
                groupName ?: throw JsonExceptions.missingProperty("groupName", "group_name", reader), 
                nextDueDate, 
                nextSequence, 
                pastSequence ?: throw JsonExceptions.missingProperty("pastSequence", "past_sequence", reader), 
                sequenceAmount ?: throw JsonExceptions.missingProperty("sequenceAmount", "sequence_amount", reader), 
                totalSequence ?: throw JsonExceptions.missingProperty("totalSequence", "total_sequence", reader), 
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
            JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The ten values are followed by the mask and a null marker argument. Arguments whose mask
        // bit is still set are replaced by their defaults.
        return constructor.newInstance(
            groupStatus ?: throw JsonExceptions.missingProperty("groupStatus", "group_status", reader), 
            groupCode ?: throw JsonExceptions.missingProperty("groupCode", "group_code", reader), 
            groupId ?: throw JsonExceptions.missingProperty("groupId", "group_id", reader), 
            groupName ?: throw JsonExceptions.missingProperty("groupName", "group_name", reader), 
            nextDueDate, 
            nextSequence, 
            pastSequence ?: throw JsonExceptions.missingProperty("pastSequence", "past_sequence", reader), 
            sequenceAmount ?: throw JsonExceptions.missingProperty("sequenceAmount", "sequence_amount", reader), 
            totalSequence ?: throw JsonExceptions.missingProperty("totalSequence", "total_sequence", reader), 
            sequenceStatus,
            mask,
            null
        )
    }

    /**
     * Null objects are rejected here; wrap with nullSafe() to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: GarveroGroupsDto.Result.Group?) {
        if (value_ == null) {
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
        InAppMessagingHelper.writeJsonInt(value_.pastSequence, this.intAdapter, writer, "sequence_amount")
        // The helper already wrote the sequence_amount name, so no name() call precedes this
        // value.
        this.sequenceAmountAdapter.toJson(writer, value_.sequenceAmount)
        writer.name("total_sequence")
        InAppMessagingHelper.writeJsonInt(value_.totalSequence, this.intAdapter, writer, "sequence_status")
        // As above, the preceding helper call already wrote the sequence_status name.
        this.nextDueDateAdapter.toJson(writer, value_.sequenceStatus)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GarveroGroupsDto.Result.Group)"
    }
}
