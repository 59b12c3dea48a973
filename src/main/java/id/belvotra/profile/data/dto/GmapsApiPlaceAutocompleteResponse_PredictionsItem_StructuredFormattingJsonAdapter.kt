/*
 * Converts the structured formatting block of a prediction between JSON and StructuredFormatting;
 * the block holds a main text, a secondary text and a matched-substring list for each. fromJson
 * dispatches each known key to a list or String child adapter and clears that key's bit in mask0.
 * Afterwards it chooses the primary constructor when all four keys appeared, or a cached defaults
 * constructor otherwise. toJson writes the four keys back through the same child adapters. The
 * mask check, the options order and the constructor parameter list must all stay in step with the
 * properties.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class GmapsApiPlaceAutocompleteResponse_PredictionsItem_StructuredFormattingJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting>() {

    @Volatile
    private var constructorRef: Constructor<GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting>? = null

    /**
     * Indices follow this key order, not property grouping: secondary_text is 2 and main_text is
     * 3, and the when branches in fromJson rely on these numbers.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("main_text_matched_substrings", "secondary_text_matched_substrings", "secondary_text", "main_text")
    private val listOfMainTextMatchedSubstringsItemAdapter: com.squareup.moshi.JsonAdapter<List<GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting.MainTextMatchedSubstringsItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting.MainTextMatchedSubstringsItem::class.java), emptySet(), "mainTextMatchedSubstrings")
    private val listOfSecondaryTextMatchedSubstringsItemAdapter: com.squareup.moshi.JsonAdapter<List<GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting.SecondaryTextMatchedSubstringsItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting.SecondaryTextMatchedSubstringsItem::class.java), emptySet(), "secondaryTextMatchedSubstrings")
    /**
     * Used for both secondary_text and main_text.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "secondaryText")

    override fun toString(): String = "GeneratedJsonAdapter(GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting)"

    override fun fromJson(reader: com.squareup.moshi.JsonReader): GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting {
        var mainTextMatchedSubstrings: List<GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting.MainTextMatchedSubstringsItem>? = null
        var secondaryTextMatchedSubstrings: List<GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting.SecondaryTextMatchedSubstringsItem>? = null
        var secondaryText: String? = null
        var mainText: String? = null
        // The four properties use bits 0 to 3, so after all four are read the value is 0xfffffff0.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Keys outside the four listed are skipped together with their values,
                    // including nested objects or arrays.
                    reader.skipValue()
                }
                0 -> {
                    mainTextMatchedSubstrings = listOfMainTextMatchedSubstringsItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    secondaryTextMatchedSubstrings = listOfSecondaryTextMatchedSubstringsItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // The bit is cleared even when the value read is null, so an explicit null
                    // stays null rather than taking the default.
                    secondaryText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    mainText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Every present property clears its bit; if any is missing, the defaults constructor fills it in.
        return if (mask0 == 0xfffffff0.toInt()) {
            // Direct call, with no reflection, when every key was present.
            GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting(mainTextMatchedSubstrings, secondaryTextMatchedSubstrings, secondaryText, mainText)
        } else {
            // Example: with only main_text present, mask0 = -1 and ~0x08 = 0xfffffff7, and bits 0
            // to 2 stay set, so both lists and secondary_text take their defaults. The class list
            // mirrors property order (List, List, String, String) plus the mask int and the
            // marker. A mismatch makes the lookup throw NoSuchMethodException.
            val localConstructor: Constructor<GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting> = this.constructorRef
                ?: GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting::class.java.getDeclaredConstructor(List::class.java, List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Absent values go in as null but are overridden by defaults because their mask bits
            // are set; null fills the marker slot.
            localConstructor.newInstance(mainTextMatchedSubstrings, secondaryTextMatchedSubstrings, secondaryText, mainText, mask0, null)
        }
    }

    /**
     * Output key order matches options; a null item throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("main_text_matched_substrings")
        listOfMainTextMatchedSubstringsItemAdapter.toJson(writer, value_.mainTextMatchedSubstrings as List<GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting.MainTextMatchedSubstringsItem>?)
        writer.name("secondary_text_matched_substrings")
        listOfSecondaryTextMatchedSubstringsItemAdapter.toJson(writer, value_.secondaryTextMatchedSubstrings as List<GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting.SecondaryTextMatchedSubstringsItem>?)
        writer.name("secondary_text")
        stringAdapter.toJson(writer, value_.secondaryText)
        writer.name("main_text")
        stringAdapter.toJson(writer, value_.mainText)
        writer.endObject()
    }

}
