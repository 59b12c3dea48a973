/*
 * Reads and writes Pagination, whose single meta property has a default. fromJson records in mask0
 * which properties were present. It then calls the constructor directly, or, when some are
 * missing, the default-argument constructor found by reflection and cached in constructorRef.
 */
package id.belvotra.referral.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaginationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Pagination>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pagination")

    private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<Pagination>? = null

    override fun toString(): kotlin.String = buildString(40) {
        append("GeneratedJsonAdapter(").append("Pagination").append(')')
    }

    override fun fromJson(reader: JsonReader): Pagination {
        var meta: Meta? = null
        // Each set bit means that property still uses its default, and reading its key clears the
        // bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    meta = metaAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed as it is.
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no defaults are needed
        if (mask0 == -2) {
            return Pagination(meta = meta)
        }
        val localConstructorRef = constructorRef
        return if (localConstructorRef == null) {
            // The default-argument constructor takes the values, the mask (set bits pick defaults)
            // and a marker, and it is looked up once and then reused.
            val constructor = Pagination::class.java.getDeclaredConstructor(
                Meta::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructor
            constructor.newInstance(meta, mask0, null)
        } else {
            localConstructorRef.newInstance(meta, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Pagination?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        metaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
