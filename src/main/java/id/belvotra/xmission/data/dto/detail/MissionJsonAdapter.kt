package id.belvotra.xmission.data.dto.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class MissionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Mission>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * this list needs the same change to the when branches and mask bits; the key "tasks" feeds
     * the taskProgress property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "banner_background",
        "completed_datetime",
        "completed_tasks",
        "current_server_datetime",
        "expiration_datetime",
        "persuasive_sentence",
        "reward_achieved",
        "reward_descriptions",
        "status",
        "summary",
        "tasks"
    )

    /**
     * One String adapter serves all nine string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "completedTasks")

    private val rewardAchievedAdapter: JsonAdapter<List<Reward>> = moshi.adapter(Types.newParameterizedType(List::class.java, Reward::class.java), emptySet(), "rewardAchieved")

    private val rewardDescriptionsAdapter: JsonAdapter<List<RewardDescription>> = moshi.adapter(Types.newParameterizedType(List::class.java, RewardDescription::class.java), emptySet(), "rewardDescriptions")

    private val taskProgressAdapter: JsonAdapter<List<TaskProgress>> = moshi.adapter(Types.newParameterizedType(List::class.java, TaskProgress::class.java), emptySet(), "taskProgress")

    @Volatile
    private var constructorRef: Constructor<Mission>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Mission)"

    override fun fromJson(reader: JsonReader): Mission {
        var id: String? = null
        var bannerBackground: String? = null
        var completedDatetime: String? = null
        // Starts at 0 rather than null because the reflective constructor takes a primitive int,
        // which cannot receive null; if the key is absent, this placeholder is passed with its
        // mask bit still set.
        var completedTasks: Int? = 0
        var currentServerDatetime: String? = null
        var expirationDatetime: String? = null
        var persuasiveSentence: String? = null
        var rewardAchieved: List<Reward>? = null
        var rewardDescriptions: List<RewardDescription>? = null
        var status: String? = null
        var summary: String? = null
        var taskProgress: List<TaskProgress>? = null
        // Every bit starts set; reading the key at options index n clears bit n, so the low 12
        // bits end up marking exactly the keys that were absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                    // For example, -1 and 0xfffffffe gives 0xfffffffe, which clears bit 0 for
                    // "id"; clearing again on a duplicate key changes nothing.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    bannerBackground = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "bannerBackground", "banner_background", reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    completedDatetime = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "completedDatetime", "completed_datetime", reader
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    // A JSON null for completed_tasks is rejected here, like null for every other
                    // key, so a cleared bit always means a non-null value.
                    completedTasks = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "completedTasks", "completed_tasks", reader
                    )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    currentServerDatetime = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "currentServerDatetime", "current_server_datetime", reader
                    )
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    expirationDatetime = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "expirationDatetime", "expiration_datetime", reader
                    )
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    persuasiveSentence = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "persuasiveSentence", "persuasive_sentence", reader
                    )
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    rewardAchieved = rewardAchievedAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "rewardAchieved", "reward_achieved", reader
                    )
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    rewardDescriptions = rewardDescriptionsAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "rewardDescriptions", "reward_descriptions", reader
                    )
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    status = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "status", "status", reader
                    )
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    summary = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "summary", "summary", reader
                    )
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    taskProgress = taskProgressAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "taskProgress", "tasks", reader
                    )
                    // "tasks" is bit 11, the highest used, so after all twelve keys are read the
                    // mask equals 0xfffff000.
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed whole, including nested objects or arrays, so the
                    // loop stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality holds only when all twelve keys appeared. If only "id" and "status" arrive, the
        // mask is -1 with bits 0 and 9 cleared, which is 0xfffffdfe, and the else branch runs with
        // bits 1 to 8, 10 and 11 still set.
        if (mask0 == 0xfffff000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Mission(
                id = id as String,
                bannerBackground = bannerBackground as String,
                completedDatetime = completedDatetime as String,
                completedTasks = completedTasks as Int,
                currentServerDatetime = currentServerDatetime as String,
                expirationDatetime = expirationDatetime as String,
                persuasiveSentence = persuasiveSentence as String,
                rewardAchieved = rewardAchieved as List<Reward>,
                rewardDescriptions = rewardDescriptions as List<RewardDescription>,
                status = status as String,
                summary = summary as String,
                taskProgress = taskProgress as List<TaskProgress>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: Mission::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Absent properties arrive as null, or as 0 for completedTasks, and the set bits in
            // mask0 tell the constructor which arguments to treat as not supplied.
            return localConstructor.newInstance(
                id,
                bannerBackground,
                completedDatetime,
                completedTasks,
                currentServerDatetime,
                expirationDatetime,
                persuasiveSentence,
                rewardAchieved,
                rewardDescriptions,
                status,
                summary,
                taskProgress,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Always writes all twelve keys in this fixed order, using the same names fromJson accepts, so
     * the written object can be read back; a null Mission throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Mission?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("banner_background")
        stringAdapter.toJson(writer, value_.bannerBackground)
        writer.name("completed_datetime")
        stringAdapter.toJson(writer, value_.completedDatetime)
        writer.name("completed_tasks")
        intAdapter.toJson(writer, value_.completedTasks)
        writer.name("current_server_datetime")
        stringAdapter.toJson(writer, value_.currentServerDatetime)
        writer.name("expiration_datetime")
        stringAdapter.toJson(writer, value_.expirationDatetime)
        writer.name("persuasive_sentence")
        stringAdapter.toJson(writer, value_.persuasiveSentence)
        writer.name("reward_achieved")
        rewardAchievedAdapter.toJson(writer, value_.rewardAchieved)
        writer.name("reward_descriptions")
        rewardDescriptionsAdapter.toJson(writer, value_.rewardDescriptions)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("summary")
        stringAdapter.toJson(writer, value_.summary)
        // The taskProgress property is written under "tasks", the same key fromJson reads it from.
        writer.name("tasks")
        taskProgressAdapter.toJson(writer, value_.taskProgress)
        writer.endObject()
    }
}
