/*
 * Converts IdentityReferral to and from JSON by streaming over Moshi's JsonReader and JsonWriter.
 * Reading walks the object once, matches each name against a fixed option table and keeps each
 * value in a local slot until the object ends. Writing emits all six keys in a fixed order. One
 * nullable String adapter serves every field, so JSON null and missing keys both become Kotlin
 * null.
 */
package id.belvotra.profile.models.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException

class IdentityReferralJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdentityReferral>() {
    /**
     * Index order must match the when branches in fromJson: position 0 feeds rumpiId through
     * position 5 feeding referralId, so reordering would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rumpi_id", "kitabisa_id", "garvero_id", "belvotra_id", "national_id", "referral_id")

    /**
     * Requested once at construction and reused for all six fields, since they share the same
     * nullable String type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "rumpiId")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): IdentityReferral {
        reader.beginObject()
        var rumpiId: String? = null
        var kitabisaId: String? = null
        var garveroId: String? = null
        var belvotraId: String? = null
        var nationalId: String? = null
        var referralId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> rumpiId = this.nullableStringAdapter.fromJson(reader)
                1 -> kitabisaId = this.nullableStringAdapter.fromJson(reader)
                2 -> garveroId = this.nullableStringAdapter.fromJson(reader)
                3 -> belvotraId = this.nullableStringAdapter.fromJson(reader)
                4 -> nationalId = this.nullableStringAdapter.fromJson(reader)
                5 -> referralId = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen keep their null start, so an empty object {} yields an IdentityReferral
        // with every field null.
        return IdentityReferral(rumpiId, kitabisaId, garveroId, belvotraId, nationalId, referralId)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: IdentityReferral?) {
        if (value_ == null) {
            // A null value is rejected here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every call writes all six keys in the same order as the options table.
        writer.beginObject()
        writer.name("rumpi_id")
        this.nullableStringAdapter.toJson(writer, value_.rumpiId)
        writer.name("kitabisa_id")
        this.nullableStringAdapter.toJson(writer, value_.kitabisaId)
        writer.name("garvero_id")
        this.nullableStringAdapter.toJson(writer, value_.garveroId)
        writer.name("belvotra_id")
        this.nullableStringAdapter.toJson(writer, value_.belvotraId)
        writer.name("national_id")
        this.nullableStringAdapter.toJson(writer, value_.nationalId)
        writer.name("referral_id")
        this.nullableStringAdapter.toJson(writer, value_.referralId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IdentityReferral)"
}
