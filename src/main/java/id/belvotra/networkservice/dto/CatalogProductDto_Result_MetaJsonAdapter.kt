/*
 * Converts the JSON object that carries a "pagination" member to and from
 * CatalogProductDto.Result.Meta, and hands the nested value to whatever adapter the Moshi instance
 * supplies for Pagination. Reading walks the object once, skips any unknown keys and fails if
 * pagination is null or absent. Writing emits that single key.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

/**
 * @see [CatalogProductDto.Result.Meta]
 */
internal class CatalogProductDto_Result_MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogProductDto.Result.Meta>() {
    
    /**
     * selectName returns index 0 for "pagination" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pagination")
    
    private val paginationAdapter: JsonAdapter<CatalogProductDto.Result.Pagination> = moshi.adapter(
        CatalogProductDto.Result.Pagination::class.java,
        emptySet(),
        "pagination"
    )
    
    override fun fromJson(reader: JsonReader): CatalogProductDto.Result.Meta {
        
        reader.beginObject()
        
        var pagination: CatalogProductDto.Result.Pagination? = null
        
        while (reader.hasNext()) {
            
            when (reader.selectName(options)) {
                
                0 -> {
                    
                    pagination = this.paginationAdapter.fromJson(reader)
                    
                    // An explicit JSON null is rejected here with unexpectedNull; a key that never
                    // appears is caught after the loop with missingProperty.
                    if (pagination == null) {
                        throw Util.unexpectedNull(
                            "pagination",
                            "pagination",
                            reader
                        )
                    }
                }
                
                -1 -> {
                    // Unknown keys are consumed, name and value, so the next hasNext call sees the
                    // following member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        
        if (pagination == null) {
            throw Util.missingProperty(
                "pagination",
                "pagination",
                reader
            )
        }
        
        return CatalogProductDto.Result.Meta(
            pagination = pagination
        )
    }
    
    override fun toJson(writer: JsonWriter, value: CatalogProductDto.Result.Meta?) {
        
        writer.run {
            
            // Null is refused rather than written as JSON null; callers that need null output wrap
            // this adapter with nullSafe().
            if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            
            beginObject()
            name("pagination")
            paginationAdapter.toJson(writer, value.pagination)
            endObject()
        }
    }
    
    override fun toString(): String =
        "GeneratedJsonAdapter(CatalogProductDto.Result.Meta)"
}
