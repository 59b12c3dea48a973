/*
 * Moshi JSON adapter for GarveroTypeDto. fromJson matches each key against a fixed option list,
 * decodes the value with a shared Int or String adapter, and clears one mask bit per key seen;
 * unknown keys are skipped. When all nine keys appear it calls the constructor directly. Otherwise
 * it calls the reflected default-arguments constructor with the mask, so Kotlin fills in null for
 * the missing ones. toJson writes all nine keys in the same fixed order.
 */
package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GarveroTypeDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GarveroTypeDto>() {
    /**
     * The order of these names defines the indices 0 to 8 that selectName returns and that the
     * when branches and mask bits rely on; reordering either side breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "filter_label",
            "months", "eta", "garvero_type", "subtitle", "icon", "title", "payment_note")

    /**
     * Uses the boxed Integer type so a null id can be read and written.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * One adapter serves all eight string fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "filterLabel")

    @Volatile
    private var cachedConstructor: Constructor<GarveroTypeDto>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("GarveroTypeDto").append(')') }

    override fun fromJson(reader: JsonReader): GarveroTypeDto {
        // Bit n stays set until option n is read; for example, reading only id and title clears
        // bits 0 and 7, leaving 0xffffff7e.
        var mask = -1
        reader.beginObject()
        var id: Int? = null
        var filterLabel: String? = null
        var months: String? = null
        var eta: String? = null
        var garveroType: String? = null
        var subtitle: String? = null
        var icon: String? = null
        var title: String? = null
        var paymentNote: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options; that name and its whole value are
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = integerAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    filterLabel = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    months = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    eta = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    garveroType = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    icon = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    paymentNote = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 has bits 0 through 8 clear, meaning every key was present; a repeated key
        // just overwrites the earlier value and clears the same bit again.
        return if (mask == 0xfffffe00.toInt()) {
            GarveroTypeDto(
                id = id,
                filterLabel = filterLabel,
                months = months,
                eta = eta,
                garveroType = garveroType,
                subtitle = subtitle,
                icon = icon,
                title = title,
                paymentNote = paymentNote
            )
        } else {
            // The synthetic constructor takes the nine fields plus the Int mask and a marker
            // argument; it is looked up once and cached in the volatile field.
            val localConstructor: Constructor<GarveroTypeDto> = this.cachedConstructor ?:
                    GarveroTypeDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.cachedConstructor = it }
            localConstructor.newInstance(
                id,
                filterLabel,
                months,
                eta,
                garveroType,
                subtitle,
                icon,
                title,
                paymentNote,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GarveroTypeDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        // Names are written in the same order as the option list, for every field, regardless of
        // which keys the input had.
        writer.name("id")
        integerAdapter.toJson(writer, value.id)
        writer.name("filter_label")
        stringAdapter.toJson(writer, value.filterLabel)
        writer.name("months")
        stringAdapter.toJson(writer, value.months)
        writer.name("eta")
        stringAdapter.toJson(writer, value.eta)
        writer.name("garvero_type")
        stringAdapter.toJson(writer, value.garveroType)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("payment_note")
        stringAdapter.toJson(writer, value.paymentNote)
        writer.endObject()
    }
}
