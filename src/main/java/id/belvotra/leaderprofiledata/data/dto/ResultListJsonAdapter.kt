/*
 * Moshi adapter that reads and writes ResultList<T> as a JSON object with moreResultExists,
 * results and pageNumber keys. The constructor gets the concrete type for T and builds an
 * ArrayList<T> adapter from it, so element parsing goes to whatever adapter Moshi has for T.
 * fromJson collects the three keys in any order and then builds the object, while toJson writes
 * all three back.
 */
package id.belvotra.leaderprofiledata.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import listing.ListItem
import java.lang.reflect.Type

class ResultListJsonAdapter<T : ListItem>(moshi: Moshi, types: Array<Type>) : JsonAdapter<ResultList<T>>() {
    init {
        // T is the only type variable, so exactly one Type must be supplied; types[0] becomes the
        // element type of results.
        require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"}
    }
    /**
     * selectName returns a key's index in this list, so the branch numbers 0, 1 and 2 in fromJson
     * follow this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("moreResultExists", "results", "pageNumber")
    val moreResultExistsAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "moreResultExists")
    val resultsAdapter: JsonAdapter<ArrayList<T>> =
            moshi.adapter<ArrayList<T>>(Types.newParameterizedType(ArrayList::class.java,
                    types[0]), emptySet(), "results")
    val pageNumberAdapter: JsonAdapter<Int> =
            moshi.adapter<Int>(Int::class.java, emptySet(), "pageNumber")

    override fun fromJson(reader: JsonReader): ResultList<T> {
        var moreResultExists: Boolean? = null
        var results: ArrayList<T>? = null
        var pageNumber: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three keys throws here instead of being treated as
                // absent.
                0 -> moreResultExists = moreResultExistsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("moreResultExists",
                                "moreResultExists", reader)

                1 -> results = resultsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("results", "results",
                                reader)

                2 -> pageNumber = pageNumberAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageNumber", "pageNumber",
                                reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both constructor fields are required, so a missing key throws. pageNumber is not a
        // constructor parameter and is set afterwards, keeping the default 0 when the key is
        // absent.
        return ResultList<T>(
                moreResultExists = moreResultExists ?: throw Util.missingProperty("moreResultExists", "moreResultExists", reader),
                results = results ?: throw Util.missingProperty("results", "results", reader)
        ).apply {
            this.pageNumber = pageNumber ?: this.pageNumber
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResultList<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("moreResultExists")
        moreResultExistsAdapter.toJson(writer, value_.moreResultExists)
        writer.name("results")
        resultsAdapter.toJson(writer, value_.results)
        writer.name("pageNumber")
        pageNumberAdapter.toJson(writer, value_.pageNumber)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${ResultList::class.java.simpleName})"
    }
}
