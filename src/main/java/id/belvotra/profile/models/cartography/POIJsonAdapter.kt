/*
 * Reads and writes POI as a JSON object, with one delegate adapter per property type: all four
 * strings share one adapter, and the list and the Double each have their own. fromJson records in
 * a bitmask which keys appeared. When all six appear, it calls the primary constructor directly.
 * Otherwise it passes the mask to the Kotlin defaults constructor, which it finds by reflection
 * and caches in constructorRef. toJson writes every property in a fixed order.
 */
package id.belvotra.profile.models.cartography

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class POIJsonAdapter(moshi: Moshi) : JsonAdapter<POI>() {
    /**
     * Order matters: a name's position is both the index matched in fromJson and the bit it
     * clears, so index 3 ("name") clears bit value 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("additional_results", "address", "image_url",
        "name", "placeid", "suggested_visibility_radius")
    private val listOfAdditionalResultAdapter: JsonAdapter<List<AdditionalResult>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AdditionalResult::class.java), emptySet(),
            "additionalResults")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "address")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "suggestedVisibilityRadius")

    /**
     * Starts null and is filled by the first fromJson call that lacks some key; Volatile makes the
     * stored constructor visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<POI>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("POI").append(')')
    }

    override fun fromJson(reader: JsonReader): POI {
        // Kept as a non-null primitive so it can be passed straight to either constructor; if the
        // key is absent, its mask bit tells the defaults constructor to ignore this 0.0.
        var suggestedVisibilityRadius: Double = 0.0
        reader.beginObject()
        // Each bit still set marks a property that was absent and takes its default value.
        var mask0 = -1
        var additionalResults: List<AdditionalResult>? = null
        var address: String? = null
        var imageUrl: String? = null
        var name: String? = null
        var placeid: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here instead of falling back to the default; only
                // an absent key yields the default.
                0 -> {
                    additionalResults = listOfAdditionalResultAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("additionalResults", "additional_results", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                        "address", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                        "image_url", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    placeid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeid",
                        "placeid", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    suggestedVisibilityRadius = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("suggestedVisibilityRadius",
                                "suggested_visibility_radius", reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -1 with its low six bits cleared is -64, which means every key was present; each
        // variable was then assigned, so the casts only drop nullability.
        if (mask0 == -64) {
            return POI(
                additionalResults = additionalResults as List<AdditionalResult>,
                address = address as String,
                imageUrl = imageUrl as String,
                name = name as String,
                placeid = placeid as String,
                suggestedVisibilityRadius = suggestedVisibilityRadius
            )
        }
        // Some properties were absent: use the defaults-aware constructor with the mask.
        val localConstructor: Constructor<POI> = this.constructorRef ?: POI::class.java.getDeclaredConstructor(
            List::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter. If only "name" is missing, mask0 is -64 |
        // 8 = -56, so the constructor uses POI's default "" for name and ignores the null passed
        // for it.
        return localConstructor.newInstance(additionalResults, address, imageUrl, name, placeid,
            suggestedVisibilityRadius, mask0, null)
    }

    /**
     * All six keys are written even when they hold default values, so the output always contains
     * every key.
     */
    override fun toJson(writer: JsonWriter, value: POI?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("additional_results")
        listOfAdditionalResultAdapter.toJson(writer, value.additionalResults)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("placeid")
        stringAdapter.toJson(writer, value.placeid)
        writer.name("suggested_visibility_radius")
        doubleAdapter.toJson(writer, value.suggestedVisibilityRadius)
        writer.endObject()
    }
}
