/*
 * Converts a TaskProgress to and from a JSON object, mapping snake_case keys such as
 * sequence_number and action_type onto the Kotlin properties. fromJson walks the object key by
 * key, hands each value to the adapter for its type, and records in a bit mask which keys it saw.
 * The mask decides between calling the constructor directly and calling the Kotlin
 * default-argument constructor by reflection. The only state kept between calls is the cached
 * reflective constructor.
 */
package id.belvotra.xmission.data.dto.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TaskProgressJsonAdapter(moshi: Moshi) : JsonAdapter<TaskProgress>() {

    /**
     * The position of each key here is the index selectName returns, so the when branches in
     * fromJson depend on this order; inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "deeplink",
            "event",
            "image",
            "remark",
            "rewards",
            "sequence_number",
            "statuses",
            "summary",
            "action_type",
            "drawer"
        )

    /**
     * One String adapter serves all five string properties; the name argument only labels error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "deeplink"
    )

    private val rewardsAdapter: JsonAdapter<List<Reward>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Reward::class.java),
        emptySet(), "rewards"
    )

    private val sequenceNumberAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "sequenceNumber"
    )

    private val statusesAdapter: JsonAdapter<List<Status>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Status::class.java),
        emptySet(), "statuses"
    )

    private val drawerAdapter: JsonAdapter<Drawer?> = moshi.adapter(
        Drawer::class.java,
        emptySet(), "drawer"
    )

    /**
     * Looked up the first time a key is missing and reused afterwards; two threads may both do the
     * lookup, and each stores the same declared constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TaskProgress>? = null

    override fun fromJson(reader: JsonReader): TaskProgress {

        reader.beginObject()
        var deeplink: String? = null
        var event: String? = null
        var image: String? = null
        var remark: String? = null
        var rewards: List<Reward>? = null
        // Starts at 0 rather than null because the reflective call below passes it into a
        // primitive int parameter even when the key was absent, and a null there would make
        // newInstance fail.
        var mSequenceNumber: Int? = 0
        var statuses: List<Status>? = null
        var summary: String? = null
        var actionType: String? = null
        var drawer: Drawer? = null
        // All 32 bits start set, and each property read clears its own bit, from deeplink at bit 0
        // to drawer at bit 9, so a bit still set marks a parameter the constructor must default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deeplink = stringAdapter.fromJson(reader)
                    // A JSON null for a non-null property throws JsonDataException naming both the
                    // Kotlin property and the JSON key; a repeated key is read again and the later
                    // value wins.
                    if (deeplink == null) throw Util.unexpectedNull(
                        "deeplink",
                        "deeplink",
                        reader
                    )
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    event = stringAdapter.fromJson(reader)
                    if (event == null) throw Util.unexpectedNull("event", "event", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    image = stringAdapter.fromJson(reader)
                    if (image == null) throw Util.unexpectedNull("image", "image", reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    remark = stringAdapter.fromJson(reader)
                    if (remark == null) throw Util.unexpectedNull("remark", "remark", reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    rewards = rewardsAdapter.fromJson(reader)
                    if (rewards == null) throw Util.unexpectedNull("rewards", "rewards", reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    mSequenceNumber = sequenceNumberAdapter.fromJson(reader)
                    if (mSequenceNumber == null) throw Util.unexpectedNull(
                        "sequenceNumber",
                        "sequence_number",
                        reader
                    )
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    statuses = statusesAdapter.fromJson(reader)
                    if (statuses == null) throw Util.unexpectedNull("statuses", "statuses", reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    summary = stringAdapter.fromJson(reader)
                    if (summary == null) throw Util.unexpectedNull("summary", "summary", reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    actionType = stringAdapter.fromJson(reader)
                    if (actionType == null) throw Util.unexpectedNull(
                        "actionType",
                        "action_type",
                        reader
                    )
                    mask0 = mask0 and 256.inv()
                }

                // Drawer is nullable, so an explicit JSON null still clears bit 9 and yields null
                // instead of the constructor's default.
                9 -> {
                    drawer = drawerAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                -1 -> {

                    // Keys not in options are skipped together with their whole value, nested
                    // objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // With all ten keys present the low ten bits are clear, giving 0xfffffc00; if only
        // deeplink and event arrive, mask0 ends as 0xfffffffc and bits 2 to 9 tell the other
        // constructor to default those eight parameters.
        reader.endObject()
        // Every property was read: use the primary constructor, otherwise the one that fills in defaults.
        if (mask0 == 0xfffffc00.toInt()) {

            return TaskProgress(
                deeplink!!,
                event!!,
                image!!,
                remark!!,
                rewards!!,
                mSequenceNumber!!,
                statuses!!,
                summary!!,
                actionType!!,
                drawer
            )
        } else {

            // Parameter types must match the declared signature exactly: the ten properties, then
            // the int mask and the marker type Kotlin adds to default-argument constructors.
            val localConstructor: Constructor<TaskProgress> = this.constructorRef ?: run {
                val constructor = TaskProgress::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Drawer::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
                constructor
            }
            // Unread properties are passed as null, or 0 for the sequence number, and the
            // constructor ignores those slots because their mask bits are set; the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                deeplink, event, image, remark, rewards, mSequenceNumber,
                statuses, summary, actionType, drawer, mask0, null
            )
        }
    }

    /**
     * Rejects a null value outright, so callers that must write null need nullSafe(), as the
     * message says.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: TaskProgress?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in the same order as options, by the same adapters
        // used for reading.
        writer.beginObject()
        writer.name("deeplink")
        stringAdapter.toJson(writer, value.deeplink)
        writer.name("event")
        stringAdapter.toJson(writer, value.event)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("remark")
        stringAdapter.toJson(writer, value.remark)
        writer.name("rewards")
        rewardsAdapter.toJson(writer, value.rewards)
        writer.name("sequence_number")
        sequenceNumberAdapter.toJson(writer, value.sequenceNumber)
        writer.name("statuses")
        statusesAdapter.toJson(writer, value.statuses)
        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)
        writer.name("action_type")
        stringAdapter.toJson(writer, value.actionType)
        writer.name("drawer")
        drawerAdapter.toJson(writer, value.drawer)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 is exactly the finished length: 21 for the prefix, 12 for the class name and 1 for
        // the parenthesis.
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(").append("TaskProgress").append(')')
        return sb.toString()
    }
}
