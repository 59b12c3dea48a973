/*
 * Converts between JSON objects and CatalogCollectionDto.Result.Collection for Moshi. fromJson
 * matches each key against a fixed name table and reads the value with a shared String or Int
 * adapter. It also records in a bitmask which of the six properties appeared. toJson writes all
 * six back under the same JSON names. When any property is missing, the object is built through a
 * reflective constructor that takes that mask, and that constructor lookup is cached for later
 * calls.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import id.belvotra.networkservice.dto.CatalogCollectionDto.Result.Collection
import java.lang.reflect.Constructor

class CatalogCollectionDto_Result_CollectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<Collection>() {

    /**
     * Index order here matches the when branches in fromJson: selectName returns 0 for "id" up to
     * 5 for "rank", or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "code",
        "image_url",
        "shareable_image",
        "rank"
    )

    /**
     * One nullable String adapter serves all five string properties, and its result is stored
     * without any null check.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "id"
        )
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType, emptySet(),
            "rank"
        )

    @Volatile
    private var constructorRef: Constructor<Collection>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CatalogCollectionDto.Result.Collection)"
    }

    override fun fromJson(reader: JsonReader): Collection {
        var id: String? = null
        var name: String? = null
        var code: String? = null
        var imageUrl: String? = null
        var shareableImage: String? = null
        var rank: Int? = null

        // A bit that stays set marks a property that was absent and takes its default value.
        var mutableMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // Clearing bit 0 marks id as present. Each later branch clears its own bit,
                    // from bit 1 for name up to bit 5 for rank. A repeated key just overwrites the
                    // value and clears the same bit again.
                    mutableMask = mutableMask and 0xfffffffe.toInt()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mutableMask = mutableMask and 0xfffffffd.toInt()
                }

                2 -> {
                    code = stringAdapter.fromJson(reader)
                    mutableMask = mutableMask and 0xfffffffb.toInt()
                }

                3 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    mutableMask = mutableMask and 0xfffffff7.toInt()
                }

                4 -> {
                    shareableImage = stringAdapter.fromJson(reader)
                    mutableMask = mutableMask and 0xffffffef.toInt()
                }

                5 -> {
                    rank = intAdapter.fromJson(reader)
                    mutableMask = mutableMask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, meaning every key was seen, so the plain
        // constructor is enough. Example: JSON with only id and rank leaves the mask at
        // 0xffffffde, so bits 1 to 4 stay set and the else branch runs.
        return if (mutableMask == 0xffffffc0.toInt()) {
            Collection(
                id = id,
                name = name,
                code = code,
                imageUrl = imageUrl,
                shareableImage = shareableImage,
                rank = rank
            )
        } else {
            // The parameter list is the six property types, then a primitive int for the mask and
            // then the marker type. Together these select Kotlin's default-arguments constructor
            // rather than the primary one.
            val localConstructor: Constructor<Collection> = constructorRef ?: Collection::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // Each bit still set in the mask makes that constructor ignore the passed null and use
            // the declared default for that property. The trailing null fills the marker slot.
            localConstructor.newInstance(
                id,
                name,
                code,
                imageUrl,
                shareableImage,
                rank,
                mutableMask,
                null
            )
        }
    }

    /**
     * Writes every property, including nulls, in a fixed order. A null value is rejected because
     * this adapter is not null-safe on its own.
     */
    override fun toJson(writer: JsonWriter, value: Collection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("shareable_image")
        stringAdapter.toJson(writer, value.shareableImage)
        writer.name("rank")
        intAdapter.toJson(writer, value.rank)
        writer.endObject()
    }
}
