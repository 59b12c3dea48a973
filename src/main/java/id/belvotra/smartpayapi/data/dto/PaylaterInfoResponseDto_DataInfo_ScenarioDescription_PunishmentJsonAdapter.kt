/*
 * Converts a Punishment object to and from a JSON object with one key, "belvotra_points", whose
 * value is an optional integer. toJson always writes that key. fromJson reads keys until the
 * object ends and skips any it does not know. It then builds the object with the plain constructor
 * when the key was present. When the key was absent, it uses a reflective Kotlin-defaults
 * constructor that also takes the missing-field mask. That constructor is looked up once and kept
 * in a volatile field shared by all later calls.
 */
package id.belvotra.smartpayapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for PaylaterInfoResponseDto.DataInfo.ScenarioDescription.Punishment
 */
class PaylaterInfoResponseDto_DataInfo_ScenarioDescription_PunishmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaylaterInfoResponseDto.DataInfo.ScenarioDescription.Punishment>() {
    /**
     * Position in this list is the index selectName returns, so 0 means "belvotra_points" and -1
     * means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("belvotra_points")

    /**
     * Int::class.javaObjectType requests the boxed Integer type, matching the nullable property so
     * a JSON null can be held.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "belvotraPoints")

    /**
     * Volatile makes a constructor stored by one thread visible to others; two threads racing only
     * both look up the same constructor.
     */
    @Volatile
    private var _constructorRef: Constructor<PaylaterInfoResponseDto.DataInfo.ScenarioDescription.Punishment>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PaylaterInfoResponseDto.DataInfo.ScenarioDescription.Punishment)"

    override fun toJson(writer: JsonWriter, value: PaylaterInfoResponseDto.DataInfo.ScenarioDescription.Punishment?) {
        // Null input is rejected here; callers who need null output must wrap this adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("belvotra_points")
        // The key is written even when belvotraPoints is null.
        nullableIntAdapter.toJson(writer, value.belvotraPoints)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PaylaterInfoResponseDto.DataInfo.ScenarioDescription.Punishment {
        reader.beginObject()
        var belvotraPoints: Int? = null
        // Each set bit marks a constructor parameter not seen in the JSON, so its Kotlin default
        // applies. It starts at -1 (all bits set), and bit 0 is belvotraPoints.
        var _mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Clearing bit 0 marks the key as present even when its value was JSON null, so an
                // explicit null replaces the declared default.
                0 -> { belvotraPoints = nullableIntAdapter.fromJson(reader); _mask0 = _mask0 and 1.inv() }
            }
        }
        reader.endObject()
        when {
            // -2 has every bit set except bit 0, meaning the one field was seen, so the plain
            // constructor can take the value directly.
            _mask0 == -2 -> return PaylaterInfoResponseDto.DataInfo.ScenarioDescription.Punishment(belvotraPoints = belvotraPoints)
            else -> {}
        }
        var _constructor_ = this._constructorRef
        if (_constructor_ == null) {
            // The lookup needs the exact parameter types: the boxed field, the int mask, then the
            // marker type; if they don't match the class's properties, getDeclaredConstructor
            // throws.
            _constructor_ = PaylaterInfoResponseDto.DataInfo.ScenarioDescription.Punishment::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this._constructorRef = _constructor_
        }
        // Example: an empty object {} leaves _mask0 at -1, so bit 0 stays set and the constructor
        // uses the property's declared default instead of the passed null.
        return _constructor_.newInstance(belvotraPoints, _mask0, null)
    }
}
