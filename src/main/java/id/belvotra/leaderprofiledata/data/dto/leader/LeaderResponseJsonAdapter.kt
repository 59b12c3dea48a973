/*
 * Moshi adapter for LeaderResponse that maps each snake_case JSON key to its property. fromJson
 * reads keys in any order and keeps a bitmask of which defaulted properties appeared. If all of
 * them appeared, it calls the primary constructor directly. Otherwise it calls the Kotlin defaults
 * constructor through reflection, so missing properties take their declared defaults, and that
 * constructor is looked up once and cached in constructorRef. toJson writes every property under
 * its JSON name.
 */
package id.belvotra.leaderprofiledata.data.dto.leader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class LeaderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LeaderResponse>() {
    /**
     * selectName returns a key's index here, so the branch numbers 0 to 14 in fromJson depend on
     * this exact order, and inserting or reordering keys means renumbering the branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("name", "id", "type", "created_at",
            "updated_at", "dob", "phone_number", "level", "followers", "followings", "status",
            "version", "last_active_time", "is_skip_dob_validation", "scopes")
    /**
     * One string adapter serves every String? property, and its results are stored without a null
     * check, so a JSON null leaves that property null.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "name")
    val uuidAdapter: JsonAdapter<UUID?> = moshi.adapter<UUID?>(UUID::class.java, emptySet(),
            "id")
    /**
     * javaObjectType selects boxed Integer so followers and followings can hold null.
     */
    val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "followers")
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isSkipDobValidation")
    val scopesAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "scopes")

    /**
     * Volatile makes a stored constructor visible to other threads. Two threads may both look it
     * up before either stores it, which only repeats the lookup.
     */
    @Volatile
    var constructorRef: Constructor<LeaderResponse>? = null

    override fun fromJson(reader: JsonReader): LeaderResponse {
        var name: String? = null
        var id: UUID? = null
        var type: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var dob: String? = null
        var phoneNumber: String? = null
        var level: String? = null
        var followers: Int? = null
        var followings: Int? = null
        var status: String? = null
        var version: String? = null
        var lastActiveTime: String? = null
        // Starts as false, not null, because the reflective call passes it into a primitive
        // boolean slot where null could not be unboxed.
        var isSkipDobValidation: Boolean? = false
        var scopes: List<String>? = null
        // Bit i stands for constructor parameter i. The mask starts as all ones, and each
        // defaulted property read clears its bit, while bit 1 (id) is never cleared because id has
        // no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1.inv())
                }
                // id has no default: a JSON null throws here, and a missing key throws after the
                // loop.
                1 -> id = uuidAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4.inv())
                }
                3 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8.inv())
                }
                4 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10.inv())
                }
                5 -> {
                    dob = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20.inv())
                }
                6 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40.inv())
                }
                7 -> {
                    level = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80.inv())
                }
                8 -> {
                    followers = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100.inv())
                }
                9 -> {
                    followings = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200.inv())
                }
                10 -> {
                    status = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x400.inv())
                }
                11 -> {
                    version = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x800.inv())
                }
                12 -> {
                    lastActiveTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1000.inv())
                }
                13 -> {
                    // An explicit null is rejected even though the property has a default; only an
                    // absent key falls back to false.
                    isSkipDobValidation = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isSkipDobValidation",
                                    "is_skip_dob_validation", reader)
                    mask0 = mask0 and (0x2000.inv())
                }
                14 -> {
                    scopes = scopesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("scopes", "scopes",
                                    reader)
                    mask0 = mask0 and (0x4000.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all fourteen defaulted keys present, bits 0 and 2 through 14 are cleared and bit 1
        // stays set, giving 0xffff8002. The casts below hold because this branch requires bits 13
        // and 14 cleared, which happens only after non-null reads.
        return if (mask0 == (0xffff8002).toInt()) {
            LeaderResponse(
                    name = name,
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    type = type,
                    createdAt = createdAt,
                    updatedAt = updatedAt,
                    dob = dob,
                    phoneNumber = phoneNumber,
                    level = level,
                    followers = followers,
                    followings = followings,
                    status = status,
                    version = version,
                    lastActiveTime = lastActiveTime,
                    isSkipDobValidation = isSkipDobValidation as Boolean,
                    scopes = scopes as List<String>
            )
        } else {
            // The defaults constructor takes the fifteen properties, then the mask, then a marker
            // slot. Each still-set bit tells it to use the declared default instead of the value
            // passed.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LeaderResponse> = this.constructorRef ?:
            LeaderResponse::class.java.getDeclaredConstructor(String::class.java,
                    UUID::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: JSON with only id and name leaves bits 2 to 14 set, so type becomes null,
            // isSkipDobValidation false and scopes an empty list.
            localConstructor.newInstance(
                    name,
                    id ?: throw Util.missingProperty("id", "id", reader),
                    type,
                    createdAt,
                    updatedAt,
                    dob,
                    phoneNumber,
                    level,
                    followers,
                    followings,
                    status,
                    version,
                    lastActiveTime,
                    isSkipDobValidation,
                    scopes,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LeaderResponse?) {
        if (value_ == null) {
            // A null LeaderResponse throws; callers that must write null wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys use the same JSON names that fromJson matches, so written output reads back into
        // the same properties.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("id")
        uuidAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("dob")
        stringAdapter.toJson(writer, value_.dob)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("level")
        stringAdapter.toJson(writer, value_.level)
        writer.name("followers")
        integerAdapter.toJson(writer, value_.followers)
        writer.name("followings")
        integerAdapter.toJson(writer, value_.followings)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("last_active_time")
        stringAdapter.toJson(writer, value_.lastActiveTime)
        writer.name("is_skip_dob_validation")
        booleanAdapter.toJson(writer, value_.isSkipDobValidation)
        writer.name("scopes")
        scopesAdapter.toJson(writer, value_.scopes)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${LeaderResponse::class.java.simpleName})"
    }
}
