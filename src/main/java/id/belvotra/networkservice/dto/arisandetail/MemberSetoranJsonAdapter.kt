/*
 * Reads and writes MemberSetoran as a JSON object whose only recognised key is units, skipping
 * every other key. A one-bit mask records whether units appeared. If it did, the plain constructor
 * runs; if not, the default-argument constructor is looked up by reflection, cached, and units
 * takes its declared null default.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MemberSetoranJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberSetoran>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "units"
    )

    private val unitsAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "units"
    )

    override fun fromJson(reader: JsonReader): MemberSetoran {
        var units: Long? = null
        // Bit 0 stands for units; -2 means units was read, while -1 means it never appeared, as
        // with an empty object {}.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    units = unitsAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown value is skipped whole, so the next hasNext check sees the
                    // following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask == -2) {
            MemberSetoran(
                units = units
            )
        } else {
            // Reached only when units is absent: mask -1 keeps bit 0 set, so the constructor
            // substitutes the default null.
            val localConstructor: Constructor<MemberSetoran> = this.constructorRef ?:
            MemberSetoran::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                units,
                mask,
                null
            )
        }
    }

    /**
     * Caches the constructor after its first lookup; volatile makes it visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<MemberSetoran>? = null

    /**
     * A null value throws; callers that need null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: MemberSetoran?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("units")
        unitsAdapter.toJson(writer, value.units)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("MemberSetoran")
            append(')')
        }
    }
}
