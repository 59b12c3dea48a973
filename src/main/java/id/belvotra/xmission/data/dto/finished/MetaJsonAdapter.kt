/*
 * Reads and writes the Meta wrapper, whose single pagination property is decoded by the Pagination
 * adapter obtained from Moshi. fromJson records in a bit mask whether the key was seen. When it
 * was not, fromJson calls Meta's default-argument constructor by reflection so that Meta's own
 * default is used.
 */
package id.belvotra.xmission.data.dto.finished

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class MetaJsonAdapter(moshi: Moshi) : JsonAdapter<Meta>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("pagination")

    private val paginationAdapter: JsonAdapter<Pagination> = moshi.adapter(
        Pagination::class.java,
        emptySet(), "pagination"
    )

    /**
     * Cached after the first reflective lookup, so later responses without pagination do not
     * repeat it.
     */
    @Volatile
    private var constructorRef: Constructor<Meta>? = null

    override fun fromJson(reader: JsonReader): Meta {

        reader.beginObject()
        var pagination: Pagination? = null
        // Bit 0 is cleared once pagination is read; an empty object {} leaves mask0 at -1, so the
        // constructor below builds the default Pagination.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pagination = paginationAdapter.fromJson(reader)
                    // An explicit "pagination": null is rejected rather than replaced with the
                    // default.
                    if (pagination == null) throw Util.unexpectedNull(
                        "pagination",
                        "pagination",
                        reader
                    )
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {

                    // Unknown keys are discarded together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read: use the primary constructor, otherwise the one that fills in defaults.
        if (mask0 == 0xfffffffe.toInt()) {

            return Meta(
                pagination!!
            )
        } else {

            val localConstructor: Constructor<Meta> = this.constructorRef ?: run {
                val constructor = Meta::class.java.getDeclaredConstructor(
                    Pagination::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
                constructor
            }
            // The null pagination passed here is ignored because bit 0 is still set; the final
            // null fills the marker parameter.
            return localConstructor.newInstance(
                pagination, mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Meta?) {
        // Null values are refused; wrap the adapter with nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(25)
        sb.append("GeneratedJsonAdapter(").append("Meta").append(')')
        return sb.toString()
    }
}
