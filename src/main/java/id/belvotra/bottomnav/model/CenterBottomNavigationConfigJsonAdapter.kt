/*
 * Converts CenterBottomNavigationConfig to and from JSON with Moshi, matching the three snake_case
 * keys by their position in a prebuilt options list. While reading, it records in a bit mask which
 * keys appeared. When all three keys are present it calls the normal constructor. Otherwise it
 * reflectively calls the defaults constructor and caches that lookup. Writing emits all three
 * names in a fixed order.
 */
package id.belvotra.bottomnav.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CenterBottomNavigationConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CenterBottomNavigationConfig>() {
    /**
     * The when branches in fromJson rely on this index order: 0 is use_animation, 1 is icon_image
     * and 2 is icon_title. Reordering these keys breaks the mapping.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("use_animation", "icon_image", "icon_title")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "useAnimation")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "iconImage")

    /**
     * Volatile makes a constructor stored by one thread visible to other threads. Concurrent first
     * reads may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<CenterBottomNavigationConfig>? = null

    override fun fromJson(reader: JsonReader): CenterBottomNavigationConfig {
        val result: CenterBottomNavigationConfig
        reader.beginObject()
        var useAnimation: Boolean? = null
        var iconImage: String? = null
        var iconTitle: String? = null
        // Starts with every bit set. Bits 0, 1 and 2 are cleared when use_animation, icon_image
        // and icon_title are read, even when the value read is null. A bit that stays set tells
        // the defaults constructor to use that parameter's default.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values. A repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    useAnimation = booleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    iconImage = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    iconTitle = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing all three bits leaves 0xfffffff8. For example, reading only icon_image gives
        // 0xfffffffd, so bits 0 and 2 stay set and the defaults constructor fills in useAnimation
        // and iconTitle.
        if (mask == 0xfffffff8.toInt()) {
            result = CenterBottomNavigationConfig(
                useAnimation = useAnimation,
                iconImage = iconImage,
                iconTitle = iconTitle
            )
        } else {
            // Constructor with the default-values mask, looked up once and cached
            val localConstructor: Constructor<CenterBottomNavigationConfig> =
                this.constructorRef ?: CenterBottomNavigationConfig::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    String::class.java, String::class.java, kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that identifies this constructor.
            result = localConstructor.newInstance(useAnimation, iconImage, iconTitle, mask, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: CenterBottomNavigationConfig?) {
        if (value == null) {
            // A null value is rejected here. Writing a nullable value needs the nullSafe wrapper
            // that the message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("use_animation")
        this.booleanAdapter.toJson(writer, value.useAnimation)
        writer.name("icon_image")
        this.stringAdapter.toJson(writer, value.iconImage)
        writer.name("icon_title")
        this.stringAdapter.toJson(writer, value.iconTitle)
        writer.endObject()
    }

    override fun toString(): String {
        val stringBuilder: StringBuilder =
            StringBuilder("GeneratedJsonAdapter(CenterBottomNavigationConfig)")
        return stringBuilder.toString()
    }
}
