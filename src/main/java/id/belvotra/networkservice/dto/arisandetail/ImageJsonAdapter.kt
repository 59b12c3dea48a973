/*
 * Converts Image to and from a JSON object with optional "url_large" and "url_normal" strings, and
 * one Moshi string adapter serves both fields. fromJson clears one mask bit for each key it finds.
 * If both keys appeared it calls the two-argument constructor; otherwise it passes the mask to a
 * cached default-arguments constructor, so missing fields keep their defaults. toJson writes both
 * keys in a fixed order.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url_large", "url_normal")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "urlLarge")

    /**
     * The constructor is looked up by reflection the first time it is needed and then cached.
     * Concurrent first calls may each do the lookup and store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Image>? = null

    override fun fromJson(reader: JsonReader): Image {
        var urlLarge: String? = null
        var urlNormal: String? = null
        // Bit 0 tracks url_large and bit 1 tracks url_normal, and a set bit tells the default
        // constructor to use that parameter's default. Example: if only url_normal is present, -1
        // and ~2 gives -3, so bit 0 stays set and urlLarge defaults to null.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    urlLarge = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }
                1 -> {
                    urlNormal = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means both bits 0 and 1 were cleared, so both keys were present.
        return if (mask1 == -4) {
            Image(urlLarge, urlNormal)
        } else {
            // Absent fields are filled in by the synthetic default-arguments constructor
            var localConstructRef = constructorRef
            if (localConstructRef == null) {
                localConstructRef = Image::class.java.getDeclaredConstructor(String::class.java,String::class.java,Integer.TYPE, DefaultConstructorMarker::class.java)
                constructorRef = localConstructRef
            }
            localConstructRef.newInstance(urlLarge, urlNormal, mask1, null)
        }
    }

    override fun toJson(writer: JsonWriter, instance: Image?) {
        if (instance == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url_large")
        stringAdapter.toJson(writer, instance.urlLarge)
        writer.name("url_normal")
        stringAdapter.toJson(writer, instance.urlNormal)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Image)"
    }
}
