/*
 * Reads and writes ProductDiscussionsDto.Result, whose "discussion" array maps to the discussions
 * property with an empty-list default. The flow matches the outer adapter. A bit mask records
 * whether the key was read, and a present key goes to the plain constructor. A missing key goes to
 * a reflected default-argument constructor that is cached in a volatile field. Writing always
 * emits the list under "discussion".
 */
package id.belvotra.social2.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ProductDiscussionsDto_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDiscussionsDto.Result>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("discussion"))

    /**
     * The element type DiscussionDto lets Moshi supply the matching element adapter. This delegate
     * parses each array entry.
     */
    private val discussionsAdapter: JsonAdapter<List<DiscussionDto>> =
        moshi.adapter<List<DiscussionDto>>(
            Types.newParameterizedType(
                MutableList::class.java,
                id.belvotra.social2.data.dto.DiscussionDto::class.java
            ), emptySet<Annotation>(), "discussions"
        )

    @Volatile
    private var constructorRef: Constructor<ProductDiscussionsDto.Result>? = null

    override fun fromJson(reader: JsonReader): ProductDiscussionsDto.Result? {
        var discussions: List<DiscussionDto>? = null
        // Bit 0 stands for discussions. It starts set (missing) and is cleared only when a
        // non-null list is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null array throws instead of falling back to the default. The error
                    // names the property "discussions" and the JSON key "discussion".
                    discussions = this.discussionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "discussions", "discussion", reader
                    )
                    mask = mask and -2
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            // A mask of -2 means the list was read, so no defaults are needed and the cast cannot
            // fail.
            return ProductDiscussionsDto.Result(discussions as List<DiscussionDto>)
        } else {
            // Absent properties go through the synthetic constructor so their defaults apply.
            val localConstructor: Constructor<ProductDiscussionsDto.Result> = constructorRef
                ?: ProductDiscussionsDto.Result::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // For {} the mask stays -1 and the discussions argument is null, so the constructor
            // applies listOf() and the result is an empty list.
            return localConstructor.newInstance(
                discussions,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProductDiscussionsDto.Result?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("discussion")
            this.discussionsAdapter.toJson(
                writer,
                value_.discussions
            )
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductDiscussionsDto.Result)"
    }
}
