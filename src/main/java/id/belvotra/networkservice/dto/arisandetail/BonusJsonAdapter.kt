/*
 * Reads and writes a Bonus as a JSON object with one optional "units" number, using Moshi's reader
 * and writer. fromJson records in a bit mask whether "units" appeared. It then calls the plain
 * Bonus constructor or a default-arguments constructor found by reflection. toJson always writes
 * the single key.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class BonusJsonAdapter(moshi: Moshi) : JsonAdapter<Bonus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("units")

    private val unitsAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "units")

    @Volatile
    private var constructorRef: Constructor<Bonus>? = null

    override fun fromJson(reader: JsonReader): Bonus {
        var units: Long? = null
        // Bit 0 set means "units" was not seen. The mask starts at -1 and becomes -2 once the key
        // is read, even when its value is JSON null, so an explicit null still counts as present.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known key or -1. Unknown keys and their values are
            // skipped, and a repeated "units" keeps the last value read.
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
            Bonus(units)
        } else {
            // Absent fields are filled in by the synthetic default-arguments constructor
            var localConstructRef = constructorRef
            if (localConstructRef == null) {
                // Kotlin's default-arguments constructor takes the real parameters, then an int
                // mask, then a DefaultConstructorMarker slot, which is passed as null below.
                localConstructRef = Bonus::class.java.getDeclaredConstructor(Long::class.javaObjectType,Integer.TYPE, DefaultConstructorMarker::class.java)
                constructorRef = localConstructRef
            }
            localConstructRef.newInstance(units, mask1, null)
        }
    }

    override fun toJson(writer: JsonWriter, instance: Bonus?) {
        if (instance == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("units")
        unitsAdapter.toJson(writer, instance.units)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Bonus)"
    }
}
