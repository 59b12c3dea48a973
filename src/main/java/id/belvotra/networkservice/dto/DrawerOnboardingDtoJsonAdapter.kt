/*
 * Reads and writes the onboarding drawer DTO as a JSON object keyed cta, drawer_id, name,
 * is_dismissible and pages. fromJson gathers each known key into a nullable local through adapters
 * obtained from Moshi at construction. After the object closes, it checks the required values and
 * builds the DTO. toJson writes all five keys through the same adapters.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused", "DeprecatedCall", "ConvertSecondaryConstructorToPrimary", "NON_PUBLIC_PRIMARY_CONSTRUCTOR_OF_INLINE_CLASS")
public class DrawerOnboardingDtoJsonAdapter constructor(moshi: Moshi) : JsonAdapter<DrawerOnboardingDto>() {
    /**
     * Positions here are the indices selectName returns, so the when branches 0 to 4 in fromJson
     * depend on this order; reordering the keys means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cta", "drawer_id", "name", "is_dismissible",
            "pages")

    private val ctaAdapter: JsonAdapter<DrawerOnboardingDto.Cta> = moshi.adapter<DrawerOnboardingDto.Cta>(DrawerOnboardingDto.Cta::class.java, emptySet(), "cta")

    /**
     * One String adapter serves both drawer_id and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "drawerId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
            "isDismissible")

    /**
     * MutableList::class.java is java.util.List, so this asks Moshi for a List<Page> adapter whose
     * elements are read by the adapter it resolves for Page.
     */
    private val listOfPageAdapter: JsonAdapter<List<DrawerOnboardingDto.Page>> = moshi.adapter<List<DrawerOnboardingDto.Page>>(Types.newParameterizedType(MutableList::class.java, DrawerOnboardingDto.Page::class.java), emptySet(), "pages")

    @OptIn(ExperimentalStdlibApi::class)
    override public fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DrawerOnboardingDto").append(')')
    }

    override public fun fromJson(reader: JsonReader): DrawerOnboardingDto {
        // Locals stay null until their key is seen; a repeated key overwrites the earlier value.
        var cta: DrawerOnboardingDto.Cta? = null
        var drawerId: String? = null
        var name: String? = null
        var isDismissible: Boolean? = null
        var pages: List<DrawerOnboardingDto.Page>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Unlike the other keys, cta is accepted without a null check and stays null when
                // the key is absent.
                0 -> cta = ctaAdapter.fromJson(reader)
                // Present-but-null values fail here, while absent keys are only caught after
                // endObject; both exceptions name the Kotlin property and its JSON key.
                1 -> drawerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("drawerId",
                        "drawer_id", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                3 -> isDismissible = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isDismissible",
                        "is_dismissible", reader)
                4 -> pages = listOfPageAdapter.fromJson(reader) ?: throw unexpectedNull("pages", "pages", reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // Required properties are checked only now, so for input lacking drawer_id the whole
        // object is consumed before missingProperty throws.
        return DrawerOnboardingDto(
            cta = cta,
            drawerId = drawerId ?: throw missingProperty("drawerId", "drawer_id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            isDismissible = isDismissible ?: throw missingProperty("isDismissible", "is_dismissible",
                    reader),
            pages = pages ?: throw missingProperty("pages", "pages", reader)
        )
    }

    override public fun toJson(writer: JsonWriter, value_: DrawerOnboardingDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cta")
        ctaAdapter.toJson(writer, value_.cta)
        writer.name("drawer_id")
        stringAdapter.toJson(writer, value_.drawerId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("is_dismissible")
        booleanAdapter.toJson(writer, value_.isDismissible)
        writer.name("pages")
        listOfPageAdapter.toJson(writer, value_.pages)
        writer.endObject()
    }
}
