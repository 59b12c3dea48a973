/*
 * Maps the top-level JSON object holding is_new, garvero and contact to ZalvatroResult and back.
 * The two nested objects go through adapters obtained from the same Moshi instance. Every field is
 * required and has no default, so there is no mask or reflective constructor: fromJson fills three
 * nullable locals and then builds the result directly. toJson writes the three keys in a fixed
 * order.
 */
package id.belvotra.referral.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class ZalvatroResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZalvatroResult>() {
    /**
     * Indices 0, 1 and 2 map to is_new, garvero and contact in the branches below. Keep the two in
     * step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_new", "garvero", "contact")

    /**
     * Requested for the primitive boolean type, matching the non-null isNew property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isNew")

    private val garveroResultAdapter: JsonAdapter<ZalvatroGarveroResult> =
        moshi.adapter(ZalvatroGarveroResult::class.java, emptySet(), "zalvatroGarveroResult")

    private val profileAdapter: JsonAdapter<ZalvatroProfile> = moshi.adapter(ZalvatroProfile::class.java,
        emptySet(), "zalvatroProfile")

    override fun toString(): String = "GeneratedJsonAdapter(ZalvatroResult)"

    override fun fromJson(reader: JsonReader): ZalvatroResult {
        // The locals are nullable so an absent key can be told apart from a value that was read; a
        // repeated key overwrites the earlier one.
        var isNew: Boolean? = null
        var zalvatroGarveroResult: ZalvatroGarveroResult? = null
        var zalvatroProfile: ZalvatroProfile? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped whole, including any nested objects or arrays under
                    // them.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> isNew = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNew",
                        "is_new", reader)
                // Nested objects are read by their own adapters, so any error inside garvero or
                // contact propagates out of this call.
                1 -> zalvatroGarveroResult = garveroResultAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("zalvatroGarveroResult", "garvero", reader)
                2 -> zalvatroProfile = profileAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("zalvatroProfile", "contact", reader)
            }
        }
        reader.endObject()
        // The checks run in parameter order, so if several keys are missing the error names is_new
        // first, then garvero, then contact.
        return ZalvatroResult(
            isNew = isNew ?: throw Util.missingProperty("isNew", "is_new", reader),
            zalvatroGarveroResult = zalvatroGarveroResult ?: throw Util.missingProperty("zalvatroGarveroResult",
                    "garvero", reader),
            zalvatroProfile = zalvatroProfile ?: throw Util.missingProperty("zalvatroProfile", "contact",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ZalvatroResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_new")
        booleanAdapter.toJson(writer, value_.isNew)
        writer.name("garvero")
        // Each nested object is written by its own adapter in the middle of this object, so an
        // error raised there stops this write part-way through.
        garveroResultAdapter.toJson(writer, value_.zalvatroGarveroResult)
        writer.name("contact")
        profileAdapter.toJson(writer, value_.zalvatroProfile)
        writer.endObject()
    }
}
