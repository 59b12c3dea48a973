/*
 * Converts a JSON object with the keys pop_up and deeplink to and from
 * PaylaterScenarioInfoDto.Data.AdditionalInfo, and passes the nested pop_up object to its own
 * adapter from the Moshi instance. fromJson tracks the keys it has seen in a bit mask. When both
 * keys are present it calls the plain constructor; otherwise it uses a cached reflective
 * constructor that applies defaults, while toJson always writes both keys.
 */
package id.belvotra.smartpayapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaylaterScenarioInfoDto_Data_AdditionalInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaylaterScenarioInfoDto.Data.AdditionalInfo>() {
    /**
     * The positions, pop_up at 0 and deeplink at 1, must match the when branches in fromJson.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "pop_up",
            "deeplink",
        )

    val popUpAdapter: JsonAdapter<PaylaterScenarioInfoDto.Data.AdditionalInfo.PopUp> =
        moshi.adapter(
            PaylaterScenarioInfoDto.Data.AdditionalInfo.PopUp::class.java,
            emptySet(),
            "popUp",
        )

    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "deeplink",
        )

    // Looked up once and shared across threads
    @Volatile
    var constructorRef: Constructor<PaylaterScenarioInfoDto.Data.AdditionalInfo>? = null
    /**
     * mask starts at -1 with both low bits set. Reading pop_up clears bit 0 and reading deeplink
     * clears bit 1, whatever value each holds. An unknown key leaves mask unchanged.
     */
    override fun fromJson(reader: JsonReader): PaylaterScenarioInfoDto.Data.AdditionalInfo {
        var popUp: PaylaterScenarioInfoDto.Data.AdditionalInfo.PopUp? = null
        var deeplink: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    popUp = popUpAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    deeplink = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means both low bits are cleared. An object holding only deeplink leaves mask at -1
        // and not 2, which is -3, so bit 0 stays set and pop_up takes its default through the
        // reflective path.
        if (mask == -4) {
                    return PaylaterScenarioInfoDto.Data.AdditionalInfo(
                        popUp = popUp,
                        deeplink = deeplink,
                    )
        } else {
            // Not every field was read: the synthetic constructor fills in defaults by mask
            val localConstructor: Constructor<PaylaterScenarioInfoDto.Data.AdditionalInfo> =
                this.constructorRef ?:
                        PaylaterScenarioInfoDto.Data.AdditionalInfo::class.java.getDeclaredConstructor(
                            PaylaterScenarioInfoDto.Data.AdditionalInfo.PopUp::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
            // The mask tells the constructor which parameters to default, and null fills the
            // marker slot. If two threads race on the first lookup, each stores an equivalent
            // constructor, so later calls reuse whichever one was kept.
            return localConstructor.newInstance(
                    popUp,
                    deeplink,
                    mask,
                    null,
                )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaylaterScenarioInfoDto.Data.AdditionalInfo?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // pop_up is written first, through popUpAdapter, and deeplink second, on every call.
        writer.beginObject()
        writer.name("pop_up")
        popUpAdapter.toJson(
            writer,
            value_.popUp,
        )
        writer.name("deeplink")
        stringAdapter.toJson(
            writer,
            value_.deeplink,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaylaterScenarioInfoDto.Data.AdditionalInfo)"
}
