/*
 * Maps InsuranceCost to and from a JSON object whose only known key is "units", read as a nullable
 * Long. Parsing tracks whether that key is present in a one-bit mask. An object without "units"
 * goes through the reflective default-arguments constructor. One that has it, even as null, uses
 * the direct constructor. Output always names "units".
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class InsuranceCostJsonAdapter(moshi: Moshi) : JsonAdapter<InsuranceCost>() {
    private val options: JsonReader.Options = JsonReader.Options.of("units")

    /**
     * Long::class.javaObjectType asks for the boxed java.lang.Long, so the adapter's type matches
     * the nullable Long? parameter.
     */
    private val unitsAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "units")

    @Volatile
    private var constructorRef: Constructor<InsuranceCost>? = null

    override fun fromJson(reader: JsonReader): InsuranceCost {
        var units: Long? = null
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    units = unitsAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }
            }
        }
        reader.endObject()
        return if (mask1 == -2) {
            InsuranceCost(units)
        } else {
            // Absent fields are filled in by the synthetic default-arguments constructor
            var localConstructRef = constructorRef
            if (localConstructRef == null) {
                localConstructRef = InsuranceCost::class.java.getDeclaredConstructor(Long::class.javaObjectType,Integer.TYPE, DefaultConstructorMarker::class.java)
                constructorRef = localConstructRef
            }
            // The arguments are units, then the mask with bit 0 still set so units takes its
            // declared default of null, then the marker slot as null.
            localConstructRef.newInstance(units, mask1, null)
        }
    }

    override fun toJson(writer: JsonWriter, instance: InsuranceCost?) {
        if (instance == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null units value actually appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("units")
        unitsAdapter.toJson(writer, instance.units)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InsuranceCost)"
    }
}
