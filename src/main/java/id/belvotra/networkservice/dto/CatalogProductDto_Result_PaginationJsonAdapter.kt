/*
 * Maps a pagination object with current_page, per_page and has_next_page to
 * CatalogProductDto.Result.Pagination and back. All three members are required and may not be
 * null. fromJson collects them into nullable locals while it scans keys in any order, then checks
 * each one after endObject, so a missing key and an explicit null are reported differently. One
 * Int adapter serves both page numbers, and toJson writes the keys in a fixed order.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

/**
 * @see [CatalogProductDto.Result.Pagination]
 */
internal class CatalogProductDto_Result_PaginationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogProductDto.Result.Pagination>() {
    
    /**
     * The order here sets the selectName indices used below: 0 is current_page, 1 is per_page and
     * 2 is has_next_page.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "current_page",
        "per_page",
        "has_next_page"
    )
    
    /**
     * Shared by current_page and per_page, which are both non-null Int members.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "currentPage"
    )
    
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "hasNextPage"
    )
    
    override fun fromJson(reader: JsonReader): CatalogProductDto.Result.Pagination {
        
        reader.beginObject()
        
        // Locals start as null so that, after the loop, null means the key never appeared; a
        // repeated key simply overwrites the earlier value.
        var currentPage: Int? = null
        var perPage: Int? = null
        var hasNextPage: Boolean? = null
        
        while (reader.hasNext()) {
            
            when (reader.selectName(options)) {
                
                0 -> {
                    
                    currentPage = this.intAdapter.fromJson(reader)
                    
                    // unexpectedNull reports a key that is present with a JSON null value, as
                    // distinct from missingProperty after the loop, which reports an absent key.
                    if (currentPage == null) {
                        throw Util.unexpectedNull(
                            "currentPage",
                            "current_page",
                            reader
                        )
                    }
                }
                
                1 -> {
                    
                    perPage = this.intAdapter.fromJson(reader)
                    
                    if (perPage == null) {
                        throw Util.unexpectedNull(
                            "perPage",
                            "per_page",
                            reader
                        )
                    }
                }
                
                2 -> {
                    
                    hasNextPage = this.booleanAdapter.fromJson(reader)
                    
                    if (hasNextPage == null) {
                        throw Util.unexpectedNull(
                            "hasNextPage",
                            "has_next_page",
                            reader
                        )
                    }
                }
                
                -1 -> {
                    // Unknown members are skipped whole, so extra server fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        
        // The checks run in declaration order, so when several keys are absent the error names
        // current_page first.
        if (currentPage == null) {
            throw Util.missingProperty(
                "currentPage",
                "current_page",
                reader
            )
        }
        
        if (perPage == null) {
            throw Util.missingProperty(
                "perPage",
                "per_page",
                reader
            )
        }
        
        if (hasNextPage == null) {
            throw Util.missingProperty(
                "hasNextPage",
                "has_next_page",
                reader
            )
        }
        
        return CatalogProductDto.Result.Pagination(
            currentPage = currentPage,
            perPage = perPage,
            hasNextPage = hasNextPage
        )
    }
    
    override fun toJson(writer: JsonWriter, value: CatalogProductDto.Result.Pagination?) {
        
        writer.run {
            
            // Null is refused rather than written; wrap the adapter with nullSafe() to allow it.
            if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            
            // Keys are written in the same order as the options list, each through the adapter
            // used to read it.
            beginObject()
            name("current_page")
            intAdapter.toJson(writer, value.currentPage)
            name("per_page")
            intAdapter.toJson(writer, value.perPage)
            name("has_next_page")
            booleanAdapter.toJson(writer, value.hasNextPage)
            endObject()
        }
    }
    
    override fun toString(): String =
        "GeneratedJsonAdapter(CatalogProductDto.Result.Pagination)"
}
