/*
 * Converts an autocomplete prediction object between JSON and
 * GmapsApiPlaceAutocompleteResponse.PredictionsItem using Moshi. fromJson walks the object's keys
 * once and hands each known key's value to a child adapter built in the constructor from the
 * shared Moshi instance. It records in a bitmask which keys appeared. It then builds the item
 * through its primary constructor when all seven keys were seen, or otherwise through a defaults
 * constructor that is looked up by reflection and cached in constructorRef. toJson writes the same
 * seven keys back in a fixed order through the same child adapters.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class GmapsApiPlaceAutocompleteResponse_PredictionsItemJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<GmapsApiPlaceAutocompleteResponse.PredictionsItem>() {

    @Volatile
    private var constructorRef: Constructor<GmapsApiPlaceAutocompleteResponse.PredictionsItem>? = null

    /**
     * A name's position in this list is the index selectName returns, so it must match the branch
     * numbers in fromJson. Adding or reordering a name here without changing the when branches
     * would assign values to the wrong property.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("reference", "types", "matched_substrings", "terms", "structured_formatting", "description", "place_id")
    /**
     * One String adapter serves reference, description and place_id.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reference")
    private val listOfStringAdapter: com.squareup.moshi.JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "types")
    private val listOfMatchedSubstringsItemAdapter: com.squareup.moshi.JsonAdapter<List<GmapsApiPlaceAutocompleteResponse.PredictionsItem.MatchedSubstringsItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, GmapsApiPlaceAutocompleteResponse.PredictionsItem.MatchedSubstringsItem::class.java), emptySet(), "matchedSubstrings")
    private val listOfTermsItemAdapter: com.squareup.moshi.JsonAdapter<List<GmapsApiPlaceAutocompleteResponse.PredictionsItem.TermsItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, GmapsApiPlaceAutocompleteResponse.PredictionsItem.TermsItem::class.java), emptySet(), "terms")
    private val structuredFormattingAdapter: com.squareup.moshi.JsonAdapter<GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting> = moshi.adapter(GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting::class.java, emptySet(), "structuredFormatting")

    override fun toString(): String = "GeneratedJsonAdapter(GmapsApiPlaceAutocompleteResponse.PredictionsItem)"

    override fun fromJson(reader: com.squareup.moshi.JsonReader): GmapsApiPlaceAutocompleteResponse.PredictionsItem {
        var reference: String? = null
        var types: List<String>? = null
        var matchedSubstrings: List<GmapsApiPlaceAutocompleteResponse.PredictionsItem.MatchedSubstringsItem>? = null
        var terms: List<GmapsApiPlaceAutocompleteResponse.PredictionsItem.TermsItem>? = null
        var structuredFormatting: GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting? = null
        var description: String? = null
        var placeId: String? = null
        // Starts with all 32 bits set, and bit i is cleared when the key at options index i is
        // read. The low seven bits therefore end up marking which properties are still absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the key against options and returns its index, or -1 for a key
            // that is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are consumed and dropped, so extra fields in
                    // the response do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key seen twice overwrites the earlier value, and its bit is already clear.
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // passed to the constructor rather than replaced by a default.
                    reference = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    types = listOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    matchedSubstrings = listOfMatchedSubstringsItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    terms = listOfTermsItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    structuredFormatting = structuredFormattingAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    placeId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // Every present property clears its bit; if any is missing, the defaults constructor fills it in.
        return if (mask0 == 0xffffff80.toInt()) {
            // Reached only when all seven bits were cleared, so no default is needed and the
            // constructor is called directly without reflection.
            GmapsApiPlaceAutocompleteResponse.PredictionsItem(reference, types, matchedSubstrings, terms, structuredFormatting, description, placeId)
        } else {
            // Example: with only reference and place_id present, mask0 = -1 and ~0x01 and ~0x40 =
            // 0xffffffbe, so this branch runs and bits 1 to 5 tell the constructor to default
            // types through description. The parameter class list must match the property types
            // and order, followed by the int mask and the marker class, or getDeclaredConstructor
            // throws NoSuchMethodException.
            val localConstructor: Constructor<GmapsApiPlaceAutocompleteResponse.PredictionsItem> = this.constructorRef
                ?: GmapsApiPlaceAutocompleteResponse.PredictionsItem::class.java.getDeclaredConstructor(String::class.java, List::class.java, List::class.java, List::class.java, GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask fills the int slot and null fills the marker slot. Absent properties are
            // passed as null here, but they are ignored because their bits are still set.
            localConstructor.newInstance(reference, types, matchedSubstrings, terms, structuredFormatting, description, placeId, mask0, null)
        }
    }

    /**
     * Writes every property under its JSON key in options order, handing each value to the same
     * child adapter used for reading. A null item is rejected instead of being written.
     */
    override fun toJson(writer: JsonWriter, value_: GmapsApiPlaceAutocompleteResponse.PredictionsItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reference")
        stringAdapter.toJson(writer, value_.reference)
        writer.name("types")
        listOfStringAdapter.toJson(writer, value_.types as List<String>?)
        writer.name("matched_substrings")
        listOfMatchedSubstringsItemAdapter.toJson(writer, value_.matchedSubstrings as List<GmapsApiPlaceAutocompleteResponse.PredictionsItem.MatchedSubstringsItem>?)
        writer.name("terms")
        listOfTermsItemAdapter.toJson(writer, value_.terms as List<GmapsApiPlaceAutocompleteResponse.PredictionsItem.TermsItem>?)
        writer.name("structured_formatting")
        structuredFormattingAdapter.toJson(writer, value_.structuredFormatting)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("place_id")
        stringAdapter.toJson(writer, value_.placeId)
        writer.endObject()
    }

}
