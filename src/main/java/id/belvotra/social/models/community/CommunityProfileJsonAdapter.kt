/*
 * Converts CommunityProfile to and from JSON with Moshi. fromJson matches each key by its position
 * in a fixed name list, rejects null required strings, then builds the object. It uses the primary
 * constructor when description was present, or a cached Kotlin default-argument constructor
 * otherwise. The selection flag is set afterwards because it is not a constructor parameter.
 * toJson writes every property, the flag included, under the same names.
 */
package id.belvotra.social.models.community

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class CommunityProfileJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityProfile>() {
    /**
     * Order matters: selectName returns the index into this list, so each branch in fromJson
     * depends on a key's position here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "name", "description", "profilePhoto", "coverPhoto", "adminId", "visibility", "status", "count", "followingFrom", "communityType", "isSelectedForPostDestination")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "Id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "profilePhoto")
    /**
     * Int::class.javaObjectType gives the boxed Integer, so a JSON null can be read as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "count")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSelectedForPostDestination")

    // Cached synthetic constructor used when a defaulted property is absent
    @Volatile
    private var constructorRef: Constructor<CommunityProfile>? = null

    override fun fromJson(reader: JsonReader): CommunityProfile {
        reader.beginObject()
        // Every bit starts set, and a cleared bit marks a defaulted parameter that was read. Only
        // description has a default, and it sits at bit 2 (value 4).
        var mask = -1
        var Id: String? = null
        var name: String? = null
        var description: String? = null
        var profilePhoto: String? = null
        var coverPhoto: String? = null
        var adminId: String? = null
        var visibility: String? = null
        var status: String? = null
        var count: Int? = null
        var followingFrom: String? = null
        var communityType: String? = null
        // Nullable here so that a missing key can be told apart from false.
        var isSelectedForPostDestination: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped: the name and then its whole value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    Id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required string fails here. A key that never
                    // appears fails later, at construction, through missingProperty.
                    if (Id == null) {
                        throw Util.unexpectedNull("Id", "Id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    // Clears bit 2. -1 with the inverse of 4 gives -5, which the check after the
                    // loop reads as description present.
                    mask = mask and 4.inv()
                }
                3 -> profilePhoto = nullableStringAdapter.fromJson(reader)
                4 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                5 -> adminId = nullableStringAdapter.fromJson(reader)
                6 -> visibility = nullableStringAdapter.fromJson(reader)
                7 -> status = nullableStringAdapter.fromJson(reader)
                8 -> count = nullableIntAdapter.fromJson(reader)
                9 -> followingFrom = nullableStringAdapter.fromJson(reader)
                10 -> communityType = nullableStringAdapter.fromJson(reader)
                11 -> {
                    isSelectedForPostDestination = booleanAdapter.fromJson(reader)
                    if (isSelectedForPostDestination == null) {
                        throw Util.unexpectedNull("isSelectedForPostDestination", "isSelectedForPostDestination", reader)
                    }
                }
            }
        }
        reader.endObject()
        val result: CommunityProfile
        // Only -5 means the defaulted parameter was supplied, so the ordinary constructor can run.
        // For example, {"Id":"a","name":"b"} leaves mask at -1 and takes the other branch.
        if (mask == -5) {
            result = CommunityProfile(
                Id = Id ?: throw Util.missingProperty("Id", "Id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description as String,
                profilePhoto = profilePhoto,
                coverPhoto = coverPhoto,
                adminId = adminId,
                visibility = visibility,
                status = status,
                count = count,
                followingFrom = followingFrom,
                communityType = communityType
            )
        } else {
            // Looked up once by reflection and cached in the volatile field. The parameter list
            // mirrors the eleven properties plus an int mask and the marker, which selects the
            // Kotlin default-argument constructor.
            val localConstructor: Constructor<CommunityProfile> = this.constructorRef
                ?: CommunityProfile::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // With bit 2 set in mask, the constructor ignores the null description passed here and
            // uses its default, an empty string.
            result = localConstructor.newInstance(
                Id ?: throw Util.missingProperty("Id", "Id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                description,
                profilePhoto,
                coverPhoto,
                adminId,
                visibility,
                status,
                count,
                followingFrom,
                communityType,
                mask,
                null
            )
        }
        // Done after construction because the flag is a body property. When the key was absent,
        // the instance keeps its own initial value.
        result.isSelectedForPostDestination = isSelectedForPostDestination ?: result.isSelectedForPostDestination
        return result
    }

    override fun toJson(writer: JsonWriter, value_: CommunityProfile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        stringAdapter.toJson(writer, value_.Id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("profilePhoto")
        nullableStringAdapter.toJson(writer, value_.profilePhoto)
        writer.name("coverPhoto")
        nullableStringAdapter.toJson(writer, value_.coverPhoto)
        writer.name("adminId")
        nullableStringAdapter.toJson(writer, value_.adminId)
        writer.name("visibility")
        nullableStringAdapter.toJson(writer, value_.visibility)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("followingFrom")
        nullableStringAdapter.toJson(writer, value_.followingFrom)
        writer.name("communityType")
        nullableStringAdapter.toJson(writer, value_.communityType)
        writer.name("isSelectedForPostDestination")
        // The selection flag is written too, so reading the output back through fromJson restores
        // it.
        booleanAdapter.toJson(writer, value_.isSelectedForPostDestination)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CommunityProfile)"
}
